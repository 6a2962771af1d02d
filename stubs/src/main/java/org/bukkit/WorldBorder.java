// Stand-in for the server.
package org.bukkit;

public class WorldBorder {
    public double centerX, centerZ, size;

    public void setCenter(double x, double z) {
        centerX = x;
        centerZ = z;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public double getSize() {
        return size;
    }
}
