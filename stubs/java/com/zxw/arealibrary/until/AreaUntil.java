// Stand-in for the arealibrary AreaUntil: province/city/district pickers as list dialogs over assets/area.json.
package com.zxw.arealibrary.until;

import android.app.Activity;
import android.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows province, city or district choices in a list dialog, reading assets/area.json once into a
 * static array shared by all instances; a tap sends the chosen name and id to the listener method
 * for that level, and an unknown province or city name shows no dialog.
 */
public class AreaUntil {
    private static JSONArray provinces;
    private final Activity activity;
    private OnAreaClickListener listener;

    public AreaUntil(Activity activity) {
        this.activity = activity;
    }

    public void setOnAreaClickListener(OnAreaClickListener listener) {
        this.listener = listener;
    }

    public void getProvinceDatas() {
        showChoices("选择省份", provinces(), 0);
    }

    public void getCityDatasName(String provinceName) {
        JSONObject province = byName(provinces(), provinceName);
        if (province != null) {
            showChoices("选择城市", province.getJSONArray("cities"), 1);
        }
    }

    public void getDistrictDatasName(String provinceName, String cityName) {
        JSONObject province = byName(provinces(), provinceName);
        JSONObject city = province == null ? null : byName(province.getJSONArray("cities"), cityName);
        if (city != null) {
            showChoices("选择区县", city.getJSONArray("districts"), 2);
        }
    }

    // level: 0 province, 1 city, 2 district
    private void showChoices(String title, JSONArray items, int level) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.getJSONObject(i).getString("name");
        }
        new AlertDialog.Builder(activity).setTitle(title).setItems(names, (dialog, which) -> {
            String id = items.getJSONObject(which).getString("id");
            if (level == 0) {
                listener.OnProvinceClickListener(names[which], id);
            } else if (level == 1) {
                listener.OnCityClickListener(names[which], id);
            } else {
                listener.OnCountyClickListener(names[which], id);
            }
        }).show();
    }

    private static JSONObject byName(JSONArray items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.getJSONObject(i).getString("name").equals(name)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONArray provinces() {
        if (provinces == null) {
            try (InputStream in = activity.getAssets().open("area.json")) {
                provinces = JSON.parseArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return provinces;
    }

    public interface OnAreaClickListener {
        void OnProvinceClickListener(String name, String id);

        void OnCityClickListener(String name, String id);

        void OnCountyClickListener(String name, String id);
    }
}
