package com.tencent.weworklocal.foundation.logic;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the native core's application object, the root of the profile and service chain.
 * It holds only the data it is given: a run names a JSON file with the system property
 * {@code core.data} (stubs/core-data.json is an example), a test hands its own to {@link #load}.
 */
public class Application {

    private static Application sInstance;

    private final ProfileManager mProfileManager = new ProfileManager();
    private JSONObject mData = new JSONObject();

    public static synchronized Application getInstance() {
        if (sInstance == null) {
            sInstance = new Application();
            String file = System.getProperty("core.data");
            if (file != null && !file.isEmpty()) {
                try {
                    sInstance.load(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
                } catch (IOException | JSONException e) {
                    throw new IllegalArgumentException("core.data " + file, e);
                }
            }
        }
        return sInstance;
    }

    /** Replaces the data that every service of the core answers from. */
    public static synchronized Application load(JSONObject data) {
        sInstance = new Application();
        sInstance.mData = data;
        return sInstance;
    }

    public JSONObject getData() {
        return mData;
    }

    public ProfileManager GetProfileManager() {
        return mProfileManager;
    }
}
