/*
 * JS bridge used by the wrappers. They load URLs with a completion runnable, check readiness, call
 * named functions with a result callback, and close the supplier.
 */
package com.zoho.charts.wrapper;

import android.webkit.ValueCallback;

import java.util.ArrayList;

interface IJSDataSupplier {
    // entry point
    public abstract void initSupplier(ArrayList<String> fileUrls,Runnable onInitCompleted);
    public abstract boolean isDataSupplierReady();
    public abstract void executeJSFunction(String functionName, Object[] param, ValueCallback<Object> callBack);
    public abstract void closeDataSupplier();
}
