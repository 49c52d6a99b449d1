package com.callevo.shortfiber.bus;

/**
 * Posted when the user's publish or admin rights may have changed.
 */
public class AdministratorsBus {
}
