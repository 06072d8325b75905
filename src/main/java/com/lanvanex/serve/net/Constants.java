/*
 * Resolves server hosts and tokens from Android resources. HOST picks the debug or release host by
 * the is_debug flag, defaultToken is chosen by comparing HOST with two other host strings, and
 * FILE_PATH is derived from HOST.
 */
package com.lanvanex.serve.net;

import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;

import java.util.Objects;

/**
 * All fields are computed once, on first use of this interface, so LanvanexApp must already exist
 * by then.
 */
public interface Constants {

    /**
     * PHP_HOST is used by RetrofitHelper for the second service it builds.
     */
    String PHP_HOST = LanvanexApp.getInstance().getString(R.string.php_host);

    /**
     * A private static method inside an interface needs Java 9 or later.
     */
    private static String resolveHost() {
        if (LanvanexApp.getInstance().getResources().getBoolean(R.bool.is_debug)) {
            return LanvanexApp.getInstance().getString(R.string.debug_host);
        } else {
            return LanvanexApp.getInstance().getString(R.string.release_host);
        }
    }

    String TIANYANCHA_HOST = LanvanexApp.getInstance().getString(R.string.tianyancha_host);

    String TIANYANCHA_TOKEN = "YOUR_TIANYANCHA_TOKEN";

    /**
     * Interface fields are set in textual order, so HOST must stay above defaultToken and
     * FILE_PATH, which would otherwise read it as null.
     */
    String HOST = resolveHost();

    /**
     * Uses dev_token if HOST equals dev_host, debug_token if it equals debug_host_ip, and
     * release_token in every other case.
     */
    String defaultToken = Objects.equals(HOST, LanvanexApp.getInstance().getString(R.string.dev_host)) ? LanvanexApp.getInstance().getString(R.string.dev_token) :
            Objects.equals(HOST, LanvanexApp.getInstance().getString(R.string.debug_host_ip)) ? LanvanexApp.getInstance().getString(R.string.debug_token) : LanvanexApp.getInstance().getString(R.string.release_token);

    /**
     * Appends "doc/" with no separator added, so HOST's own trailing character decides the joined
     * path.
     */
    String FILE_PATH = HOST + "doc/";

    int ROW_NUM = 10;
}
