package com.r7.recordpan2015.event.socket.vo;

import com.google.gson.annotations.Expose;

import java.util.Date;

/**
 * A chat message. Texts from other apps come in ISO-8859-1 fields besides the plain ones; status
 * is this app's own delivery state, not part of the payload.
 */
public class Message {

    @Expose
    private String correlationId;
    @Expose
    private String body;
    @Expose
    private String bodyIso8851;
    @Expose
    private User user;
    @Expose
    private Date createdAt;

    private MessageStatus status;

    public String getCorrelationId() {
        return correlationId;
    }

    public String getBody() {
        return body;
    }

    public String getBodyIso8851() {
        return bodyIso8851;
    }

    public User getUser() {
        return user;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    /**
     * The message's author: nickname (also in ISO-8859-1) and avatar URL.
     */
    public static class User {

        @Expose
        private String nickname;
        @Expose
        private String nicknameIso8851;
        @Expose
        private String image;

        public String getNickname() {
            return nickname;
        }

        public String getNicknameIso8851() {
            return nicknameIso8851;
        }

        public String getImage() {
            return image;
        }
    }
}
