/*
 * Base for the login-area tests. It widens AppTest's server data with the sample folder, and
 * offers weChatReplies, which plays WeChat's answer to an auth request into the app's callback
 * activity.
 */
package com.lanvanex.serve.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.lanvanex.serve.AppTest;
import com.lanvanex.serve.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * The area's tests run against the sample data folder (login and home replies) plus their own replies;
 * the folder's request log, left by a start with it, is not copied.
 */
public abstract class LoginAreaTest extends AppTest {
    @Override
    protected Path serverData() throws IOException {
        // Files already placed by the parent win: a sample file is copied only when nothing exists
        // at its target.
        Path data = super.serverData();
        Path sample = Paths.get("stubs/server/data");
        // The walk stream holds open directory handles, so try-with-resources closes it.
        try (Stream<Path> files = Files.walk(sample)) {
            // Iterating through a cast to Iterable, rather than calling forEach, lets Files.copy
            // throw its IOException out of the method.
            for (Path file : (Iterable<Path>) files.filter(f -> Files.isRegularFile(f) && !f.endsWith("requests.log"))::iterator) {
                // Resolving the relative path as a string works whatever file system provider
                // backs data.
                Path target = data.resolve(sample.relativize(file).toString());
                if (Files.exists(target)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(file, target);
            }
        }
        return data;
    }

    /** WeChat grants an auth request: its SDK starts the app's WXEntryActivity with the reply and the code. */
    protected WXEntryActivity weChatReplies(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(context(), args);
        // MMessageActV2.send only asks for an activity start. Robolectric records the intent,
        // which is then used to build and create WXEntryActivity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create().get();
        // Idling runs the work the callback posted before the caller inspects requests or
        // isFinishing.
        idle();
        return entry;
    }
}
