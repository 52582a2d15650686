// Stand-in for Bukkit's Skeleton; not Bukkit's code.
package org.bukkit.entity;

/**
 * Bukkit's Skeleton is an interface, not a class.
 */
public class Skeleton extends Entity {

    public enum SkeletonType {
        NORMAL, WITHER
    }

    private final SkeletonType skeletonType;

    public Skeleton(SkeletonType skeletonType) {
        super(EntityType.SKELETON);
        this.skeletonType = skeletonType;
    }

    public SkeletonType getSkeletonType() {
        return skeletonType;
    }
}
