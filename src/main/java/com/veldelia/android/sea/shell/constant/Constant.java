package com.veldelia.android.sea.shell.constant;

/**
 * The pages the consent dialog links to, shipped in the assets.
 */
public class Constant {
    public static final String privacyUrl = "file:///android_asset/privacy.html";
    public static final String serviceUrl = "file:///android_asset/service.html";
}
