/*
 * Carries one int code through EventBus, read back with getLogin.
 */
package com.callevo.shortfiber.bus;

/**
 * 1 登录，2 退出登录，3 刷新用户信息
 */
public class LoginInBus {
    private final int login;

    public LoginInBus(int login) {
        this.login = login;
    }

    public int getLogin() {
        return login;
    }
}
