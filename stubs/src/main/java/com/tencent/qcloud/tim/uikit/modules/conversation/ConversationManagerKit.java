// Stand-in for Tencent TUIKit's conversation manager: the unread total comes from "conversations"[].unread in the stub.im.data file.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import stubs.StubSettings;

public class ConversationManagerKit {

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit sInstance = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> mWatchers = new ArrayList<>();

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    /**
     * Watchers are only stored here: nothing in this stub ever calls updateUnread, unlike TUIKit,
     * which notifies them when the unread total changes.
     */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!mWatchers.contains(watcher)) mWatchers.add(watcher);
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mWatchers.remove(watcher);
    }

    public int getUnreadTotal() {
        JSONArray conversations = StubSettings.json("stub.im.data").optJSONArray("conversations");
        int total = 0;
        for (int i = 0; conversations != null && i < conversations.length(); i++) {
            total += conversations.optJSONObject(i).optInt("unread");
        }
        return total;
    }
}
