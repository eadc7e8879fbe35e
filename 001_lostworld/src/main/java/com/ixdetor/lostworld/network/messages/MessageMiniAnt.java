/*
 * Carries four boolean commands and one block position for a miniant from the sender to the
 * server. encode packs the flags into one int after the entity id, and decode reads the same three
 * values back in the same order. handle then applies them on the main thread to the matching ant.
 * The flags are applied in a fixed order: drop flag, home, work, then the clear.
 */
package com.ixdetor.lostworld.network.messages;

import com.ixdetor.lostworld.entities.LWMiniantEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class MessageMiniAnt {
    private boolean dropItem;
    private boolean setHomePos;
    private boolean setWorkPos;
    private boolean clearPos;
    private int entityID;
    private BlockPos pos;

    public MessageMiniAnt(int entityID, boolean dropItem, boolean setHomePos, boolean setWorkPos, boolean clearPos, BlockPos pos) {
        this.entityID = entityID;
        this.dropItem = dropItem;
        this.setHomePos = setHomePos;
        this.setWorkPos = setWorkPos;
        this.clearPos = clearPos;
        this.pos = pos;
    }

    public void encode(FriendlyByteBuf buf) {
        // Each flag gets its own bit. For example, dropItem and setWorkPos alone give 0b1 | 0b100
        // = 5, and clearPos alone gives 8.
        var bitmask = 0
            | (this.dropItem ? 0b1 : 0)
            | (this.setHomePos ? 0b10 : 0)
            | (this.setWorkPos ? 0b100 : 0)
            | (this.clearPos ? 0b1000 : 0);

        buf.writeInt(this.entityID);
        buf.writeInt(bitmask);
        buf.m_130064_(this.pos);
    }

    /**
     * The reads must match the write order in encode (id int, bitmask int, position), or every
     * field after the first mismatch is misread.
     */
    public static MessageMiniAnt decode(FriendlyByteBuf buf) {
        var entityID = buf.readInt();
        var bitmask = buf.readInt();
        var pos = buf.m_130135_();

        var dropItem = (bitmask & 0b1) > 0;
        var setHomePos = (bitmask & 0b10) > 0;
        var setWorkPos = (bitmask & 0b100) > 0;
        var clearPos = (bitmask & 0b1000) > 0;
        return new MessageMiniAnt(entityID, dropItem, setHomePos, setWorkPos, clearPos, pos);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork defers the body to the main game thread, so the world and the entity are not
        // touched from the network thread.
        ctx.get().enqueueWork(() -> {
            Level level = ctx.get().getSender().f_19853_;
            Entity entity = level.m_6815_(this.entityID);

            // Only the owner, within the menu's reach of 8 blocks, may change the ant.
            if (entity instanceof LWMiniantEntity miniant && miniant.m_21830_(ctx.get().getSender())
                    && miniant.m_20270_(ctx.get().getSender()) < 8.0F) {
                // The drop flag is always written, so a message sent only to set a position still
                // overwrites it with whatever dropItem holds.
                miniant.setDropItemFlag(this.dropItem);

                // Home and work both take the same pos, so one message with both flags set puts
                // them on the same block.
                if (this.setHomePos)
                    miniant.setHomePos(this.pos);

                if (this.setWorkPos)
                    miniant.setWorkPos(this.pos);

                // The clear runs after the sets. A bitmask such as 0b1010 therefore sets the home
                // position and then removes it again.
                if (this.clearPos) {
                    miniant.clearHomePos();
                    miniant.clearWorkPos();
                }
            }
        });

        // This runs at once, before the queued work; a missing entity or failed check is simply
        // ignored, with no reply.
        ctx.get().setPacketHandled(true);
    }
}
