/*
 * Drives the photo review screen of project 7. openPhoto registers replies for the photo strip,
 * the album day and the dislike reasons, then opens the project through RecordsTest. It taps the
 * strip and then the first photo of the album day, and returns once the like count shows that
 * photo. The tests then act on that screen and check both the request body the app sent and the
 * counts and icons it shows afterwards. Any extra reply a test needs is registered before
 * openPhoto, since the screens fetch them as they open.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;
import com.lanvanex.serve.fragment.ImageReviewFragment;
import com.lanvanex.serve.fragment.project.PrjImgListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The project's photo album from the details' photo strip, and the actions on a photo. */
public class AlbumTest extends RecordsTest {
    /**
     * A single photo, 41, with 2 likes, 1 dislike and myChoose "0", which the like-then-dislike
     * test starts from.
     */
    private ImageReviewFragment openPhoto() throws Exception {
        return openPhoto("{\"prjInfoId\":7,\"imgId\":41,"
                + "\"filePath_T\":\"t41.jpg\",\"filePath_W\":\"w41.jpg\",\"allLike\":2,\"allDislike\":1,\"myChoose\":\"0\",\"createBy\":\"u2\",\"createtime\":\"2024-05-06\"}");
    }

    /** photos: the album day's photos; the first one is opened. */
    private ImageReviewFragment openPhoto(String photos) throws Exception {
        // Photo 41 is also the only strip entry, so the strip has something to tap; the album's
        // photos come from Project_Imgs_Warehouse below.
        reply("api/app/Project/Project_Imgs_List", OK + "[{\"imgId\":\"41\",\"filePath_T\":\"t41.jpg\",\"filePath_W\":\"w41.jpg\"}]}");
        reply("api/app/Project/Project_Imgs_Warehouse", OK + "[{\"date\":\"2024-05-06\",\"imgsWarehouses\":[" + photos + "]}]}");
        // The two reasons offered when disliking; the dislike test picks 与项目无关 by its text.
        reply("api/app/Project/Type_List", OK + "[{\"valueCode\":\"1\",\"valueName\":\"照片模糊\"},{\"valueCode\":\"2\",\"valueName\":\"与项目无关\"}]}");
        ProjectDetailsFragment details = openProject("");
        waitFor("the photo strip", () -> details.viewBinding.detail.layPicRcv1.getVisibility() == View.GONE);
        setStatic(ProjectDetailsFragment.class, "lastClickTime", 0L); // its double-tap guard outlives a test
        click(details.viewBinding.detail.layPicRcv);
        PrjImgListFragment album = waitForFragment(PrjImgListFragment.class);
        waitFor("the album's day", () -> shows("2024-05-06"));
        // imgPic itself may not carry the click listener, so the loop climbs to the first ancestor
        // that does. An image with no such ancestor would reach a parent that is not a View, and
        // the cast would fail.
        View pic = album.getView().findViewById(R.id.imgPic);
        while (!pic.hasOnClickListeners()) pic = (View) pic.getParent();
        click(pic);
        ImageReviewFragment review = waitForFragment(ImageReviewFragment.class);
        // Waiting for "2", the first photo's allLike, confirms that photo is loaded before any
        // tap.
        waitFor("the photo's counts", () -> "2".contentEquals(review.viewBinding.txtLikeCount.getText()));
        return review;
    }

    @Test
    public void likeThenDislikeWithAReason() throws Exception {
        ImageReviewFragment review = openPhoto();
        // Tapping the like count sends Photo_LikeAdd with imgId 41, and the count goes from 2 to
        // 3.
        click(review.viewBinding.txtLikeCount);
        assertTrue(request("/api/app/ServeApp/Photo_LikeAdd"), request("/api/app/ServeApp/Photo_LikeAdd").contains("\"imgId\":41"));
        waitFor("the like counted", () -> "3".contentEquals(review.viewBinding.txtLikeCount.getText()));
        // A dislike after a like: the reason dialog is answered, and the request carries the
        // reason and isAdd 0. The counts become 1 + 1 = 2 dislikes and 3 − 1 = 2 likes.
        click(review.viewBinding.txtTreadCount);
        click("与项目无关");
        click("确定");
        String sent = request("/api/app/ServeApp/Photo_TreadAdd");
        assertTrue(sent, sent.contains("与项目无关") && sent.contains("\"imgId\":41") && sent.contains("\"isAdd\":0"));
        waitFor("the dislike replacing the like", () -> "2".contentEquals(review.viewBinding.txtTreadCount.getText())
                && "2".contentEquals(review.viewBinding.txtLikeCount.getText()));
    }

    @Test
    public void swipingShowsTheNextPhotosChoiceAndItsActions() throws Exception {
        // Both permissions are "0" here; the test only checks which photo PhotoDispose is asked
        // about.
        reply("api/app/Project/PhotoDispose", OK + "{\"isPhoto\":\"0\",\"isDelete\":\"0\"}}");
        ImageReviewFragment review = openPhoto("{\"prjInfoId\":7,\"imgId\":41,\"filePath_T\":\"t41.jpg\",\"filePath_W\":\"w41.jpg\","
                + "\"allLike\":2,\"allDislike\":1,\"myChoose\":\"2\",\"createBy\":\"u2\",\"createtime\":\"2024-05-06\"},"
                + "{\"prjInfoId\":7,\"imgId\":42,\"filePath_T\":\"t42.jpg\",\"filePath_W\":\"w42.jpg\","
                + "\"allLike\":5,\"allDislike\":3,\"myChoose\":\"1\",\"createBy\":\"u2\",\"createtime\":\"2024-05-06\"}");
        // Per these assertions, myChoose "2" on photo 41 lights the like icon, while myChoose "1"
        // on photo 42 lights the dislike icon instead.
        assertEquals(R.mipmap.ic_like_on, icon(review.viewBinding.txtLikeCount));
        // A finger swipes to the second photo, which the user disliked.
        ViewPager2 pager = review.viewBinding.viewPager;
        pager.beginFakeDrag();
        // A drag of 60% of the pager width to the left passes the halfway point. The pager
        // therefore settles on page 1, photo 42 with allLike 5.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        waitFor("the second photo's counts", () -> "5".contentEquals(review.viewBinding.txtLikeCount.getText()));
        assertEquals(R.mipmap.ic_like_off, icon(review.viewBinding.txtLikeCount));
        assertEquals(R.mipmap.ic_tread_on, icon(review.viewBinding.txtTreadCount));
        // A long press on it asks for the actions of the photo shown.
        View image = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.touchImageView);
        image.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Only ACTION_DOWN is sent. Idling the main looper past the long-press timeout lets the
        // delayed long press fire while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        String sent = request("/api/app/Project/PhotoDispose");
        assertTrue(sent, sent.contains("\"imgId\":42"));
    }

    /**
     * Returns the resource id that the text view's left compound drawable was created from, which
     * the assertions compare with the like and dislike mipmaps.
     */
    private static int icon(TextView text) {
        return shadowOf(text.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void coverAndDeleteFollowThePermissions() throws Exception {
        // Both permissions are "1", so the long-press menu offers 设为封面 and 删除.
        reply("api/app/Project/PhotoDispose", OK + "{\"isPhoto\":\"1\",\"isDelete\":\"1\"}}");
        ImageReviewFragment review = openPhoto();
        View image = review.getView().findViewById(R.id.touchImageView);
        // PhotoView takes long presses from its own gesture detector: hold a finger on it.
        image.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        click("设为封面");
        String sent = request("/api/app/Accessory/PrjPhotoUpdate");
        // The cover update sends the photo's full-size path w41.jpg and the project code P7.
        assertTrue(sent, sent.contains("w41.jpg") && sent.contains("P7"));
        waitFor("设置成功", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        click("删除");
        click("确认");
        // Deleting asks for confirmation before PhotoDeleteNew is sent with both the photo id and
        // the project id.
        sent = request("/api/app/Project/PhotoDeleteNew");
        assertTrue(sent, sent.contains("\"imgId\":41") && sent.contains("\"prjInfoId\":7"));
    }
}
