/*
 * A plain holder with no checks: every setter stores its argument as it is, and the getters return
 * null for anything never set.
 */
package com.zoho.livechat.android;

/**
 * Location of the visitor, as set through the public API and kept in the preferences.
 */
public class SIQVisitorLocation {
    /**
     * Latitude and longitude are boxed Double, so an unset coordinate stays null instead of
     * reading as 0.0, which is a real position.
     */
    private Double latitude;
    private Double longitude;
    private String country;
    private String countryCode;
    private String state;
    private String city;
    private String zipCode;

    public Double getLatitude() { return latitude; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public Double getLongitude() { return longitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getZipCode() { return zipCode; }
    public void setZipCode(String zipCode) { this.zipCode = zipCode; }
}
