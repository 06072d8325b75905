/*
 * Opens the dining menu from the home tab with one meal type and a week of plan rows, then drives
 * ordering, cancelling, guest meals and rating, checking each request body the StubServer logs.
 * Any extra replies must be written before menu() runs, because it launches the app.
 */
package com.lanvanex.serve.dining;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.eat.DiningMenuFragment;
import com.lanvanex.serve.fragment.eat.MealCommentFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DiningMenuTest extends DiningAppTest {

    /**
     * rows is spliced, as raw JSON objects, into the Fo_GetTheWeek response array.
     */
    private void menu(String rows) throws Exception {
        reply("api/app/Food/Fo_GetFoodType", OK + "\"response\":[{\"typeId\":3,\"typeName\":\"午餐\",\"beginTime\":\"08:00\","
                + "\"endTime\":\"10:30\",\"typeSite\":\"一楼食堂\"}]}");
        reply("api/app/Food/Fo_GetTheWeek", OK + "\"response\":[" + rows + "]}");
        click(home().viewBinding.bottom11);
        waitForFragment(DiningMenuFragment.class);
    }

    /** The week's menu of the meal type; order, cancel with a reason, reserve and cancel guest meals. */
    @Test
    public void orderCancelAndGuestMeals() throws Exception {
        menu("{\"planId\":11,\"planDate\":\"2024-05-06\",\"weekDay\":\"周一\",\"status\":0,\"isReserve\":1,\"guestStatus\":0,"
                + "\"foodDatail\":[{\"menuName\":\"红烧肉\"},{\"menuName\":\"青菜\"}],\"orderCount\":4,\"corpGuestCount\":2},"
                + "{\"planId\":12,\"planDate\":\"2024-05-07\",\"weekDay\":\"周二\",\"status\":1,\"ordId\":21,\"isReserve\":1,"
                + "\"guestStatus\":1,\"guestCount\":3,\"gueId\":31}");
        // The first row has orderCount 4 and corpGuestCount 2, and the screen is expected to show
        // 6; the second row's guestCount 3 is expected to show as 客饭3份.
        waitFor("the menu", () -> shows("一楼食堂") && shows("红烧肉、青菜") && shows("总预定：6份") && shows("客饭3份"));

        // The order request is expected to carry the first row's planDate.
        click("预定");
        assertTrue(request("/api/app/Food/Fo_OrderAdd").contains("\"planDate\":\"2024-05-06\""));
        click("取消预定");
        // No reason is typed, yet remark 外出公干 is expected, so the confirm dialog must supply it;
        // ordId 21 comes from the second row.
        click("确定");
        String cancel = request("/api/app/Food/Fo_OrdersCancel");
        assertTrue(cancel, cancel.contains("\"ordId\":21") && cancel.contains("\"remark\":\"外出公干\""));

        click("来宾预定");
        // One tap on + is expected to send guestMealNum 2; typeId 3 comes from the meal-type
        // reply.
        click("+");
        type(findEdit("备注"), "王总一行");
        click("确定");
        String guest = request("/api/app/Food/Fo_GuestAdd");
        assertTrue(guest, guest.contains("\"guestMealNum\":2") && guest.contains("王总一行") && guest.contains("\"typeId\":3"));
        click("修改客饭");
        // Cancelling the guest meals is expected as type 2, with the second row's gueId 31.
        click("取消客饭");
        String guestCancel = request("/api/app/Food/Fo_GuestCancel");
        assertTrue(guestCancel, guestCancel.contains("\"type\":2") && guestCancel.contains("\"gueId\":31"));
    }

    /** A cleared guest count is typed anew before the guest meals are reserved. */
    @Test
    public void retypeTheGuestCount() throws Exception {
        // A single row with no dishes and no order is enough to open the guest dialog.
        menu("{\"planId\":11,\"planDate\":\"2024-05-06\",\"weekDay\":\"周一\",\"status\":0,\"isReserve\":1,\"guestStatus\":0}");
        click("来宾预定");
        EditText count = null;
        for (View view : shownViews()) {
            // Found by id among the shown views; if there are several matches, the last one is
            // kept.
            if (view.getId() == R.id.etxtCount) count = (EditText) view;
        }
        // Clearing the count first checks that tapping + and then retyping 3 sends the typed 3.
        type(count, "");
        click("+");
        type(count, "3");
        click("确定");
        assertTrue(request("/api/app/Food/Fo_GuestAdd").contains("\"guestMealNum\":3"));
    }

    /** A taken meal's dishes and comments; a new comment is sent and the list reloads. */
    @Test
    public void rateMeal() throws Exception {
        // Written before menu(), which launches the app, so these replies are already in place
        // when the comment page loads.
        reply("api/app/Food/Fo_Detail", OK + "\"response\":[{\"menuName\":\"宫保鸡丁\"}]}");
        reply("api/app/Food/Fo_CommentInfo", OK + "\"response\":[{\"realName\":\"李四\",\"comContent\":\"偏咸\",\"createTime\":\"2024-05-06 12:30\"}]}");
        // A row with status 2 is the one expected to offer 评价.
        menu("{\"planId\":11,\"planDate\":\"2024-05-06\",\"weekDay\":\"周一\",\"status\":2,\"guestStatus\":0}");
        click("评价");
        MealCommentFragment comment = waitForFragment(MealCommentFragment.class);
        waitFor("dishes and comments", () -> shows("宫保鸡丁") && shows("偏咸"));
        type(comment.viewBinding.etxtComment, "味道不错");
        click(comment.viewBinding.btnSubmit);
        assertTrue(request("/api/app/Food/Fo_CommentAdd").contains("\"comContent\":\"味道不错\""));
        // The toast follows the reply, so it is awaited rather than read at once.
        waitFor("the toast", () -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
