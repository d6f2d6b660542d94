package com.amazonaws.regions;

/**
 * Stand-in for the AWS Android SDK's Regions (the AWS Android SDK is not served here): the region
 * the app names.
 */
public enum Regions {
    AP_NORTHEAST_2("ap-northeast-2");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
