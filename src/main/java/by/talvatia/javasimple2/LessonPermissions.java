package by.talvatia.javasimple2;

/**
 * Holds two fixed access values. The class is final and has no instance members.
 */
public final class LessonPermissions {
    public static final int LIMITED = 22; // ограниченный доступ
    public static final int FULL = 70; // полный доступ
}
