package com.zoho.signupapiframework;

public final class R {
    private R() {
    }
}
