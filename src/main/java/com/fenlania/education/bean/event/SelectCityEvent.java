/*
 * Carries a province code and a city code as one object, both settable and readable. Nothing here
 * checks that the city lies in the province.
 */
package com.fenlania.education.bean.event;

/**
 * The province and city chosen in SelectCityActivity.
 */
public class SelectCityEvent {
    private String provinceCode;
    private String cityCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
