package com.garsazo.knowyou.model;

/**
 * Read-only holder of one comment: its content, creation time and a nested block with the
 * commenter's nickname and avatar.
 */
public class CommentResponse {

    /**
     * content : 评论
     * createTime : 2023-01-01 12:00:00
     */

    private String content;
    private String createTime;
    /**
     * May be null when no user block was filled, so check it before reading the nickname or
     * avatar.
     */
    private UserBaseInfoDTO userBaseInfo;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public UserBaseInfoDTO getUserBaseInfo() {
        return userBaseInfo;
    }

    /**
     * A nested holder, separate from the user class nested in DynamicResponse; this one has no id.
     */
    public static class UserBaseInfoDTO {

        /**
         * nickname : 昵称
         * avatar : http://...
         */

        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
