/*
 * Opens the staff kanban from home and checks the landscape orientation, the totals and the rows.
 * It then checks that the board reloads after sixty seconds of looper time but not after thirty.
 * board() rewrites the reply, and loads() counts the logged board requests.
 */
package com.lanvanex.serve.dining;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.lanvanex.serve.fragment.kanban.KanBanFragment;
import com.lanvanex.serve.fragment.kanban.StaffKanBanFragment;

import org.junit.Test;

import java.time.Duration;

public class KanBanTest extends DiningAppTest {

    /**
     * Rewrites the whole reply, so the next load sees the new totals; buildersRoleSum stays 5.
     */
    private void board(int hours, String row) throws Exception {
        reply("api/app/ServeApp/ProjectBoard_Builders", OK + "\"response\":{\"buildersRoleSum\":5,\"workingHoursSum\":" + hours
                + ",\"projectBoards\":[" + row + "]}}");
    }

    private long loads() {
        return requests().stream().filter(l -> l.contains("ProjectBoard_Builders")).count();
    }

    /** The staff kanban is landscape, shows the totals and rows, and reloads after a minute. */
    @Test
    public void staffKanbanRefreshesEveryMinute() throws Exception {
        board(36, "{\"realName\":\"王五\",\"userAuto\":\"007\",\"prjCode\":\"P-1\",\"processName\":\"喷涂\","
                + "\"workingHoursToday\":\"8\",\"workingHoursMonth\":\"120\",\"status\":\"1\"}");
        click(home().viewBinding.button3);
        waitForFragment(KanBanFragment.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The totals 36 and 5 from the reply are expected as texts of their own, matched exactly.
        waitFor("the board", () -> shows("王五 007") && shows("喷涂") && shows("120") && findText("36") != null && findText("5") != null);

        // Showing the page tells it it is shown (KanBanFragmentAdapter.setCurrentItem), so the board loads once, as one page.
        StaffKanBanFragment staff = waitForFragment(StaffKanBanFragment.class);
        waitFor("the first load", () -> loads() == 1 && staff.viewBinding.viewPager.getAdapter().getItemCount() == 1);
        // Counted once the first load is done, so it can be compared after the clock moves.
        long loads = loads();
        board(44, "{\"realName\":\"赵六\",\"userAuto\":\"008\",\"prjCode\":\"P-2\",\"processName\":\"打磨\"}");
        // 30 s of looper time must not trigger a reload; the next 30 s bring the total to 60 s,
        // when one is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(loads, loads());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The new page is laid out on a later frame: the clock moves on while the reply is awaited.
        waitFor("the reloaded board", () -> {
            // Moves the clock 20 ms per poll so the frames that lay out the reloaded page get
            // drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shows("赵六 008") && !shows("王五 007") && findText("44") != null;
        });
    }
}
