// Stand-in for Minecraft 1.20.1's text formats (the console prints plain text).
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN, DARK_GRAY, GRAY, GREEN, RED, YELLOW
}
