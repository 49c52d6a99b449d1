package com.callevo.shortfiber.ui.activity.mine;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * The user's purchases (supplyType "4") or supplies ("2"), titled by the extra "title".
 */
public class MySupplyDemandListActivity extends PlainPageActivity {
}
