/*
 * Process-wide singleton holding the logged-in user's profile and registered-company list,
 * mirrored into a private SharedPreferences file. getInstance creates it lazily and calls init,
 * which reloads the fields from that file. login, logout and the setters change the in-memory
 * field first and then write the matching key with apply, so the disk write happens
 * asynchronously. The company list is stored as Gson JSON under thisCopy, and currentCompany is
 * the corp_Name of the entry whose is_Current equals 1.
 */
package com.lanvanex.serve.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.app.LanvanexApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class User {

    /**
     * Masks the middle four digits of an eleven-digit phone number.
     */
    public static String maskPhone(String phone){
        // The two groups keep the first three and last four of any eleven consecutive digits, so
        // 12345678901 becomes 123****8901. A string with no such run comes back unchanged, and a
        // null phone throws NullPointerException.
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        return phone.replaceAll(regex, "$1****$2");
    }
    /**
     * Registered companies for the user. It is null after logout, or when nothing was stored,
     * because init then parses an empty string, which Gson turns into null.
     */
    public List<RegisteredCorp> thisCopy;
    private final static String USER_SHARED_PREFERENCES = "user_shared_preferences";

    public String token;
    public String userAuto;
    public String realName;
    public String englishName;

    public String phoneNumber;
    public String wxStates;
    public String headImg;
    public String department;
    public String userID;
    public int isAdmin;
    public String currentCompany;

    /**
     * Null until the first getInstance call, after which the same object is reused.
     */
    private static User mInstance;

    /**
     * Backing store for every persisted field, and each key matches its field's name.
     */
    private final SharedPreferences sp;

    private User() {
        // LanvanexApp.getInstance() must be ready before the first getInstance() call.
        sp = LanvanexApp.getInstance().getSharedPreferences(USER_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("headImg", headImg);
        editor.apply();
    }
    public void setEnglishName(String englishName) {
        this.englishName = englishName;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("englishName", englishName);
        editor.apply();
    }

    /**
     * init runs right after construction, so the returned instance is already filled from disk.
     * Later calls return the same object without reloading.
     */
    public static User getInstance() {
        if (mInstance == null) {
            mInstance = new User();
            mInstance.init();
        }
        return mInstance;
    }

    /**
     * Returns the first entry with is_Current 1, so flags 0,1,1 give the second corp_Name. A null
     * list or no match gives an empty string.
     */
    public String getCurrentCompany(List<RegisteredCorp> result) {
        if (result == null) {
            return "";
        } else {
            for (int i = 0; i < result.size(); i++) {
                if (1 == result.get(i).is_Current) {
                    return result.get(i).corp_Name;
                }
            }
        }
        return "";
    }

    /**
     * Reads the singleton's thisCopy, not this object's, and needs it non-null. It is null after
     * logout, and a null list here throws NullPointerException.
     */
    public String getCurrentCompany() {
        for (int i = 0; i < getInstance().thisCopy.size(); i++) {
            if (1 == getInstance().thisCopy.get(i).is_Current) {
                return getInstance().thisCopy.get(i).corp_Name;
            }
        }
        return "";
    }

    /**
     * currentCompany is recomputed from the new list before both are persisted, so the stored name
     * always follows the stored list.
     */
    public void setCurrentCompany(List<RegisteredCorp> result) {
        this.thisCopy = result;
        this.currentCompany = getCurrentCompany(result);
        SharedPreferences.Editor editor = sp.edit();
        String value = new Gson().toJson(result);
        editor.putString("thisCopy", value);
        editor.putString("currentCompany", currentCompany);
        editor.apply();
    }

    public void init() {
        token = sp.getString("token", null);
        phoneNumber = sp.getString("phoneNumber", null);
        headImg = sp.getString("headImg", null);
        realName = sp.getString("realName", null);
        wxStates = sp.getString("wxStates", null);
        department = sp.getString("department", null);
        userID = sp.getString("userID", null);
        userAuto = sp.getString("userAuto", null);
        englishName = sp.getString("englishName", null);
        isAdmin = sp.getInt("isAdmin", 0);
        String thisCopyValue = sp.getString("thisCopy", "");
        thisCopy = new Gson().fromJson(thisCopyValue, new TypeToken<List<RegisteredCorp>>() {
        }.getType());
        currentCompany = sp.getString("currentCompany", "");
        // The name is recomputed only when a token exists but no name was saved, and the
        // recomputed value is not written back to disk.
        if (StringUtils.isNotEmpty(token) && StringUtils.isEmpty(currentCompany)) {
            this.currentCompany = getCurrentCompany(thisCopy);
        }
    }

    public void setToken(String token) {
        this.token = token;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", token);
        editor.apply();
    }

    public void login(User params) {
        // Removes every "Bearer " and adds one back, so "abc" and "Bearer abc" both become "Bearer
        // abc". params.token must not be null.
        token = "Bearer " + params.token.replace("Bearer ", "");
        realName = params.realName;
        phoneNumber = params.phoneNumber;
        wxStates = params.wxStates;
        headImg = params.headImg;
        department = params.department;
        userID = params.userID;
        userAuto = params.userAuto;
        isAdmin = params.isAdmin;
        thisCopy = params.thisCopy;
        englishName = params.englishName;
        // Derived from the incoming list instead of copied from params.currentCompany.
        this.currentCompany = getCurrentCompany(params.thisCopy);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", token);
        editor.putString("realName", realName);
        editor.putString("phoneNumber", phoneNumber);
        editor.putString("wxStates", wxStates);
        editor.putString("headImg", headImg);
        editor.putString("department", department);
        editor.putString("userID", userID);
        editor.putString("userAuto", userAuto);
        editor.putInt("isAdmin", isAdmin);
        editor.putString("englishName", englishName);
        String value = new Gson().toJson(params.thisCopy);
        editor.putString("thisCopy", value);
        editor.putString("currentCompany", currentCompany);
        editor.apply();
    }

    /**
     * Changes only isAdmin, in memory and on disk, and leaves the company list and currentCompany
     * untouched.
     */
    public void updateCompany(int isAdmin) {
        SharedPreferences.Editor editor = sp.edit();
        this.isAdmin = isAdmin;
        editor.putInt("isAdmin", isAdmin);
        editor.apply();
    }

    /**
     * Writing null with putString removes the key, so a later init falls back to the defaults.
     * englishName is empty in memory here but reloads as null.
     */
    public void logout() {
        token = null;
        realName = null;
        phoneNumber = null;
        headImg = null;
        wxStates = null;
        department = null;
        userID = null;
        userAuto = null;
        isAdmin = 0;
        thisCopy = null;
        currentCompany = "";
        englishName = "";
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", null);
        editor.putString("realName", null);
        editor.putString("phoneNumber", null);
        editor.putString("headImg", null);
        editor.putString("wxStates", null);
        editor.putString("department", null);
        editor.putString("userID", null);
        editor.putString("userAuto", null);
        editor.putInt("isAdmin", 0);
        editor.putString("thisCopy", null);
        editor.putString("englishName", null);
        editor.putString("currentCompany", null);
        editor.apply();
    }

    public void setRealName(String realName) {
        this.realName = realName;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("realName", realName);
        editor.apply();
    }

    public void setWxStates(String wxStates) {
        this.wxStates = wxStates;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("wxStates", wxStates);
        editor.apply();
    }
}
