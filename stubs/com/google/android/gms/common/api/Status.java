package com.google.android.gms.common.api;

/** Stand-in for Play services' Status: the result an ApiException carries. */
public final class Status {
}
