/*
 * Mutable 3D point holding exact double coordinates plus int copies made by casting; every setter
 * and shift updates both so the two views stay in step, while equals compares only the int copies.
 */
package com.ixdetor.lostworld.lib;

public class XYZPoint {

    private int posX = 0;
    private int posY = 0;
    private int posZ = 0;

    public double fX = 0;
    public double fY = 0;
    public double fZ = 0;

    public XYZPoint() {
        posX = posY = posZ = 0;
        fX = fY = fZ = 0;
    }

    public XYZPoint(double x, double y, double z) {
        // The cast truncates toward zero rather than flooring: 2.7 becomes 2, but -1.5 becomes -1.
        posX = (int) x;
        posY = (int) y;
        posZ = (int) z;
        fX = x;
        fY = y;
        fZ = z;
    }

    public int getX() {
        return this.posX;
    }

    public int getY() {
        return this.posY;
    }

    public int getZ() {
        return this.posZ;
    }

    public double getFX() {
        return this.fX;
    }

    public double getFY() {
        return this.fY;
    }

    public double getFZ() {
        return this.fZ;
    }

    public void setX(double posX) {
        this.fX = posX;
        this.posX = (int) posX;
    }

    public void setY(double posY) {
        this.fY = posY;
        this.posY = (int) posY;
    }

    public void setZ(double posZ) {
        this.fZ = posZ;
        this.posZ = (int) posZ;
    }

    public void setXYZ(double x, double y, double z) {
        this.fX = x;
        this.fY = y;
        this.fZ = z;
        this.posX = (int) x;
        this.posY = (int) y;
        this.posZ = (int) z;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof XYZPoint)) {
            return false;
        }
        // Only the int parts are compared, so (1.2, 5, 3) equals (1.9, 5, 3).
        return this.posX == ((XYZPoint) obj).posX
                && this.posY == ((XYZPoint) obj).posY
                && this.posZ == ((XYZPoint) obj).posZ;
    }

    public boolean isValid() {
        // Checks the double values, so a point with any coordinate exactly 0, such as (5, 0, 3),
        // reports false.
        return (this.fX != 0 && this.fY != 0 && this.fZ != 0);
    }

    public void shift(int dx, int dy, int dz) {
        this.fX = this.fX + dx;
        this.fY = this.fY + dy;
        this.fZ = this.fZ + dz;
        // The ints are recomputed from the shifted doubles, so fractions carry over: fX 1.5
        // shifted by 1 gives 2.5 and posX 2.
        this.posX = (int) fX;
        this.posY = (int) fY;
        this.posZ = (int) fZ;
    }
}
