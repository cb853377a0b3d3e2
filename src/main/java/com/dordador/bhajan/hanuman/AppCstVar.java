/*
 * Application subclass that stores the application context in a static field at startup and
 * carries a mutable folder name plus two fixed strings for other screens to read.
 */
package com.dordador.bhajan.hanuman;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

public class AppCstVar extends Application {
    private static Context appContext;
    private int counter = 0;
    private boolean debugEnabled = false;
    private String folderName = "";
    private HashMap cache = new HashMap();
    private boolean sessionActive = false;

    public String getBasePath() {
        return "/mu74owql/";
    }

    public String getFolderName() {
        return this.folderName;
    }

    public String getSiteName() {
        return "robertsganj";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    /**
     * Other code reads this back through getFolderName.
     */
    public void setFolderName(String str) {
        this.folderName = str;
    }
}
