// Stand-in for Minecraft 1.20.1's HungerManager (intermediary class_1702): not the game, only what this mod calls.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void method_7585(int food, float saturationModifier) {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.saturationLevel = Math.min(this.saturationLevel + food * saturationModifier * 2.0F, this.foodLevel);
    }

    /** Stand-in only. */
    public int getFoodLevel() {
        return foodLevel;
    }

    /** Stand-in only. */
    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
