/*
 * Holds a last-location string, LastLocation, and returns it from GetLocationMix; the constructor
 * ignores its Context.
 */
package com.garravik.rsapp;

import android.content.Context;

public class MyLocationListener
{
    private static final String TAG = "aiyin";
    String LastLocation;

    public MyLocationListener(Context ctx)
    {
    }

    public String GetLocationMix()
    {
        return LastLocation;
    }
}
