/*
 * Opens project 7's comment screen and checks that the comment returned by GetProjectComment is
 * listed. It then types and submits a new comment and checks that AddProjectComment carries the
 * text and the project id.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.project.ProjectCommentFragment;

import org.junit.Test;

/** Comment on a project. */
public class CommentTest extends RecordsTest {
    @Test
    public void commentIsShownAndANewOneSent() throws Exception {
        reply("api/app/Project/GetProjectComment", OK + "[{\"id\":3,\"userName\":\"李工\",\"content\":\"叶轮已到货\",\"createBy\":\"u2\"}]}");
        click(openProject("").viewBinding.comment);
        ProjectCommentFragment comments = waitForFragment(ProjectCommentFragment.class);
        waitFor("the comments", () -> shows("叶轮已到货"));
        type(comments.viewBinding.etxtContent, "明天安装");
        click(comments.viewBinding.btnSubmit);
        String sent = request("/api/app/Project/AddProjectComment");
        // The project id is matched only as the digit 7 anywhere in the body.
        assertTrue(sent, sent.contains("明天安装") && sent.contains("7"));
    }
}
