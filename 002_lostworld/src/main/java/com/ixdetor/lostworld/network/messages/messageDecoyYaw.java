/*
 * Delivers a value to the client, where handle passes it to setMovingXZ on the decoy with the
 * given entity ID; on any other dist the queued work does nothing.
 */
package com.ixdetor.lostworld.network.messages;

import com.ixdetor.lostworld.entities.DecoyEntity;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class messageDecoyYaw {
	private int yaw;
	private int decoyEntityID;

	public messageDecoyYaw(int yaw, int decoyEntityID) {
		this.yaw = yaw;
		this.decoyEntityID = decoyEntityID;
	}

	/**
	 * Yaw is written before the entity ID, the reverse of messageDecoyScreen, so decode must keep
	 * this order.
	 */
	public void encode(PacketBuffer buf) {
		buf.writeInt(this.yaw);
		buf.writeInt(this.decoyEntityID);
	}

	public static messageDecoyYaw decode(PacketBuffer buf) {
		int yaw = buf.readInt();
		int decoyEntityID = buf.readInt();
		return new messageDecoyYaw(yaw, decoyEntityID);
	}

	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {
            Entity ent = Minecraft.func_71410_x().field_71441_e.func_73045_a(this.decoyEntityID);
            // An ID that finds nothing or a non-decoy entity is ignored.
            if (ent instanceof DecoyEntity) {
                ((DecoyEntity) ent).setMovingXZ(this.yaw);
            }
        }));
		ctx.get().setPacketHandled(true);
	}
}
