/*
 * Holds one chat entry: the message text, an integer type, the sender name, a profile picture and
 * a time, all strings except the type. Instances are made through ChatMessageBuilder, whose
 * build() passes the builder to the private constructor, and that constructor copies each builder
 * field once. The fields stay public, so callers can still reassign them after building.
 */
package com.dravitia.fourvideocallrandomcall.chatModule.modal;

public class ChatMessage {

    public String message;
    public int type;
    public String username;
    public String profilePicture;

    public String time;

    /**
     * Private, so building goes through ChatMessageBuilder.build(). Any field whose setter was
     * never called arrives here as null.
     */
    private ChatMessage(ChatMessageBuilder builder) {
        this.type = builder.type;
        this.message = builder.message;
        this.username = builder.username;
        this.profilePicture = builder.profilePicture;
        this.time = builder.time;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getUsername() {
        return username;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }



    public String getTime() {
        return time;
    }

    /**
     * Only the type is fixed when the builder is made. Every other field stays null until its
     * setter runs, and each setter returns the builder so calls can be chained.
     */
    public static class ChatMessageBuilder {
        /**
         * The type is set in the builder's constructor and has no setter, so it cannot be left
         * unset the way the String fields can.
         */
        public final int type;
        public String message;
        public String username;
        public String profilePicture;
        public String time;

        public ChatMessageBuilder(int type) {
            this.type = type;
        }


        public ChatMessageBuilder setProfilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }


        public ChatMessageBuilder setMessage(String message) {
            this.message = message;
            return this;
        }


        public ChatMessageBuilder setUsername(String username) {
            this.username = username;
            return this;
        }

        public ChatMessageBuilder setTime(String time) {
            this.time = time;
            return this;
        }

        /**
         * Each call makes a new ChatMessage from the builder's current values. One builder can
         * therefore produce several messages, and a setter called later affects only messages
         * built after that call.
         */
        public ChatMessage build() {
            return new ChatMessage(this);
        }

    }
}
