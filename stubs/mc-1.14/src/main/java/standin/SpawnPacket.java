// Stand-in game for part 002 (Minecraft 1.14.4 and Forge); not the real game.
package standin;

import net.minecraft.entity.*;
import net.minecraft.network.*;

/** What the server sends for a new entity: its type and id (the position and data follow with each sync). */
public class SpawnPacket implements IPacket<Object> {
	public final Entity entity;
	public SpawnPacket(Entity entity) { this.entity = entity; }
}
