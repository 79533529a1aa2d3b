/*
 * Gson model of a bucket operation answer: its id and a nested completion, whose code callers read
 * through getCompletion().getCode().
 */
package uy.com.tordevel.miantel.repository.api.model.reservation;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a move of money between buckets; completion code "0" means done.
 */
public class OperationResult {

    @SerializedName("id")
    private String id;

    @SerializedName("completion")
    private Completion completion;

    public Completion getCompletion() {
        return completion;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing OperationResult instance.
     */
    public static class Completion {

        @SerializedName("code")
        private String code;

        @SerializedName("description")
        private String description;

        public String getCode() {
            return code;
        }
    }
}
