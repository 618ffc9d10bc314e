/*
 * An immutable pair of a dialling code and a country name, ordered by name without regard to case.
 */
package com.zoho.livechat.android.models;

/**
 * A country and its dialling code (such as "India", "+91"); lists sort by country name.
 */
public class CountryPhoneCode implements Comparable<CountryPhoneCode> {

    private final String code;
    private final String name;

    public CountryPhoneCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(CountryPhoneCode other) {
        // "india" and "India" compare as 0, so a TreeSet would keep only one of them. A null name
        // throws here.
        return name.compareToIgnoreCase(other.name);
    }
}
