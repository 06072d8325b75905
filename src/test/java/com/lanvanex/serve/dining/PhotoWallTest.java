/*
 * Opens the photo wall on my photos, switches the category to the rated ones and opens a picture.
 * The MyImgs and MyAppraise replies put the month groups under data, along with a count.
 */
package com.lanvanex.serve.dining;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.ImageReviewFragment;
import com.lanvanex.serve.fragment.PhotoWallFragment;

import org.junit.Test;

public class PhotoWallTest extends DiningAppTest {

    /** My photos grouped by month; another category asks its endpoint; a picture opens the review. */
    @Test
    public void myPhotosByCategory() throws Exception {
        reply("api/app/Project/MyImgs", OK + "\"data\":[{\"date\":\"2024-05\",\"imgsWarehouses\":[{\"imgId\":1,"
                + "\"imgFilepath\":\"a.jpg\",\"allLike\":3}]}],\"count\":1}");
        reply("api/app/Project/MyAppraise", OK + "\"data\":[{\"date\":\"2024-04\",\"imgsWarehouses\":[{\"imgId\":2,"
                + "\"imgFilepath\":\"b.jpg\",\"allDislike\":1},{\"imgId\":3,\"imgFilepath\":\"c.jpg\"}]}],\"count\":2}");
        reply("api/app/Project/Type_List", OK + "\"response\":[{\"valueName\":\"照片模糊\"}]}");
        click(home().viewBinding.button9);
        waitForFragment(PhotoWallFragment.class);
        waitFor("my photos", () -> shows("2024-05") && shows("共 1 张照片"));

        click("我的图库");
        click("我的评价");
        // The earlier month group must be gone, so the list is replaced rather than appended to.
        waitFor("my rated photos", () -> shows("2024-04") && shows("共 2 张照片") && !shows("2024-05"));
        // The rated-photos request is expected to carry a fixed beginTime.
        assertTrue(request("/api/app/Project/MyAppraise").contains("\"beginTime\":\"1970-01-01\""));
        // Taps the top-most view whose text is exactly 1.
        click("1");
        waitForFragment(ImageReviewFragment.class);
    }
}
