package com.google.android.gms.ads;

/** Stand-in for the mobile ads SDK's ad request builder. */
public class f_2 {
    public d_2 a() {
        return new d_2();
    }
}
