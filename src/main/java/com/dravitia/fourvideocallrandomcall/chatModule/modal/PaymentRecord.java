/*
 * Adds a name, a category, an image URL and an integer score to the coin history item it extends,
 * each with a plain getter and setter.
 */
package com.dravitia.fourvideocallrandomcall.chatModule.modal;

public class PaymentRecord extends com.dravitia.fourvideocallrandomcall.activity.CoinHistoryItem {
    public String name;
    public String category;
    public String imageUrl;
    public int score;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /** A coin history row (MyCoinHistoryActivity) keeps its coin count as text. */
    public void setCoins(int coins) {
        // Converts the int to decimal text, so 250 becomes "250" and -5 becomes "-5", and passes
        // it to the inherited String overload of setCoins.
        setCoins(String.valueOf(coins));
    }


}
