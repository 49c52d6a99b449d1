// Stand-in for the arealibrary AreaUntil: province/city/district pickers as list dialogs over assets/area.json.
package com.zxw.arealibrary.until;

import android.app.Activity;
import android.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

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
        showChoices("选择省份", data(), 0);
    }

    public void getCityDatasName(String provinceName) {
        JSONObject province = byName(data(), provinceName);
        if (province != null) {
            showChoices("选择城市", province.getJSONArray("cities"), 1);
        }
    }

    public void getDistrictDatasName(String provinceName, String cityName) {
        JSONObject province = byName(data(), provinceName);
        JSONObject city = province == null ? null : byName(province.getJSONArray("cities"), cityName);
        if (city != null) {
            showChoices("选择区县", city.getJSONArray("districts"), 2);
        }
    }

    // level: 0 province, 1 city, 2 district
    private void showChoices(String title, final JSONArray items, final int level) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.getJSONObject(i).getString("name");
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    if (listener == null) {
                        return;
                    }
                    JSONObject item = items.getJSONObject(which);
                    String name = item.getString("name");
                    String id = item.getString("id");
                    if (level == 0) {
                        listener.OnProvinceClickListener(name, id);
                    } else if (level == 1) {
                        listener.OnCityClickListener(name, id);
                    } else {
                        listener.OnCountyClickListener(name, id);
                    }
                })
                .show();
    }

    private static JSONObject byName(JSONArray items, String name) {
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getString("name").equals(name)) {
                return item;
            }
        }
        return null;
    }

    private JSONArray data() {
        synchronized (AreaUntil.class) {
            if (provinces == null) {
                try (InputStream in = activity.getAssets().open("area.json")) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                    provinces = JSON.parseArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new IllegalStateException("area.json is missing from the assets", e);
                }
            }
            return provinces;
        }
    }

    public interface OnAreaClickListener {
        void OnProvinceClickListener(String name, String id);

        void OnCityClickListener(String name, String id);

        void OnCountyClickListener(String name, String id);
    }
}
