/*
 * Declares one callback that receives the text of a newly added comment.
 */
package uy.com.tordevel.miantel.ui.activities.interfaces;

public interface AddNewCommentListener {

    void onAddComment(String newComment);
}
