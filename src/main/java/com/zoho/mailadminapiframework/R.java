package com.zoho.mailadminapiframework;

public final class R {
    private R() {}
}
