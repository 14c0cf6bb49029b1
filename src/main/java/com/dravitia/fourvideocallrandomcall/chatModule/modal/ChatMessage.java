package com.dravitia.fourvideocallrandomcall.chatModule.modal;

/**
 * Instances come only from ChatMessageBuilder because the constructor is private. The fields stay
 * public and non-final, so callers can still change a message after build().
 */
public class ChatMessage {

    public String subtitle;
    public int id;
    public String title;
    public String imageUrl;

    public String type;

    private ChatMessage(ChatMessageBuilder builder) {
        this.id = builder.id;
        this.subtitle = builder.title;
        this.title = builder.subtitle;
        this.imageUrl = builder.imageUrl;
        this.type = builder.type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getSubtitle() {
        return subtitle;
    }



    public String getType() {
        return type;
    }

    /**
     * Only id is fixed when the builder is made. Every other field stays null until its setter
     * runs, and each setter returns the builder so calls can be chained.
     */
    public static class ChatMessageBuilder {
        public final int id;
        public String subtitle;
        public String title;
        public String imageUrl;
        public String type;

        public ChatMessageBuilder(int id) {
            this.id = id;
        }


        public ChatMessageBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }


        public ChatMessageBuilder setSubtitle(String title) {
            this.subtitle = title;
            return this;
        }


        public ChatMessageBuilder setTitle(String subtitle) {
            this.title = subtitle;
            return this;
        }

        public ChatMessageBuilder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Each call makes a new ChatMessage from the builder's current values, so one builder can
         * produce several messages.
         */
        public ChatMessage build() {
            return new ChatMessage(this);
        }

    }
}
