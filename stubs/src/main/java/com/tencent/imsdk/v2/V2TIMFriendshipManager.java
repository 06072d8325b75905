// Stand-in for the Tencent IM SDK's friendship manager: no IM server; friends ("friends": [{id, remark, nickname}]) and
// friend requests ("applications": [{userID, nickname, addWording}]) come from the JSON file named by stub.im.data;
// accepting a request and deleting a friend are kept in memory for the run.
package com.tencent.imsdk.v2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.StubSettings;

public class V2TIMFriendshipManager {
    private final Set<String> mDeleted = new HashSet<>();
    private final Set<String> mAccepted = new HashSet<>();
    private final List<V2TIMFriendInfo> mAdded = new ArrayList<>();

    /**
     * Returns the list at once in this stub, unlike the IM SDK, whose getFriendList returns
     * nothing and hands the list to a V2TIMValueCallback.
     */
    public List<V2TIMFriendInfo> getFriendList() {
        List<V2TIMFriendInfo> friends = new ArrayList<>();
        JSONArray rows = StubSettings.json("stub.im.data").optJSONArray("friends");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            friends.add(new V2TIMFriendInfo(row.optString("id", null), row.optString("remark", null), row.optString("nickname", null)));
        }
        friends.addAll(mAdded);
        friends.removeIf(friend -> mDeleted.contains(friend.getUserID()));
        return friends;
    }

    public boolean isFriend(String userID) {
        for (V2TIMFriendInfo friend : getFriendList()) {
            if (friend.getUserID() != null && friend.getUserID().equals(userID)) return true;
        }
        return false;
    }

    /** The requests not yet accepted. */
    public List<V2TIMFriendApplication> getFriendApplicationList() {
        List<V2TIMFriendApplication> applications = new ArrayList<>();
        JSONArray rows = StubSettings.json("stub.im.data").optJSONArray("applications");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            String userID = row.optString("userID", null);
            if (!mAccepted.contains(userID)) {
                applications.add(new V2TIMFriendApplication(userID, row.optString("nickname", null), row.optString("addWording", null)));
            }
        }
        return applications;
    }

    public void acceptFriendApplication(V2TIMFriendApplication application, V2TIMCallback callback) {
        mAccepted.add(application.getUserID());
        mDeleted.remove(application.getUserID());
        mAdded.add(new V2TIMFriendInfo(application.getUserID(), null, application.getNickname()));
        callback.onSuccess();
    }

    public void deleteFromFriendList(String userID, V2TIMCallback callback) {
        mDeleted.add(userID);
        callback.onSuccess();
    }
}
