/*
 * Carries a player's decoy command to the server: switch the decoy on or off, turn it, or remove
 * it with or without its drop. encode and decode move six fields in one fixed order, and handle
 * queues the changes so they run only on the server and only for a nearby DecoyEntity.
 */
package com.ixdetor.lostworld.network.messages;

import com.ixdetor.lostworld.entities.DecoyEntity;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class messageDecoyScreen {
	private int decoyEntityID;
	/**
	 * onOffState is applied only when setOnOff is true.
	 */
	private boolean setOnOff;
	private boolean onOffState;
	private boolean getDecoy;
	private boolean killDecoy;
	private int rotate;

	public messageDecoyScreen(int decoyEntityID, boolean setOnOff, boolean onOffState, boolean getDecoy, boolean killDecoy, int rotate) {
		this.decoyEntityID = decoyEntityID;
		this.setOnOff = setOnOff;
		this.onOffState = onOffState;
		this.getDecoy = getDecoy;
		this.killDecoy = killDecoy;
		this.rotate = rotate;
	}

	/**
	 * Writes an int, four booleans, then an int; decode must read in exactly this order or every
	 * later field shifts.
	 */
	public void encode(PacketBuffer buf) {
		buf.writeInt(this.decoyEntityID);
		buf.writeBoolean(this.setOnOff);
		buf.writeBoolean(this.onOffState);
		buf.writeBoolean(this.getDecoy);
		buf.writeBoolean(this.killDecoy);
		buf.writeInt(this.rotate);
	}

	public static messageDecoyScreen decode(PacketBuffer buf) {
		int decoyEntityID = buf.readInt();
		boolean setOnOff = buf.readBoolean();
		boolean onOffState = buf.readBoolean();
		boolean getDecoy = buf.readBoolean();
		boolean killDecoy = buf.readBoolean();
		int rotate = buf.readInt();
		return new messageDecoyScreen(decoyEntityID, setOnOff, onOffState, getDecoy, killDecoy, rotate);
	}

	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			if (ctx.get().getDirection().getReceptionSide().isServer()) {
				PlayerEntity serverPlayerEntity = ctx.get().getSender();

				Entity entity = serverPlayerEntity.field_70170_p.func_73045_a(this.decoyEntityID);
				DecoyEntity decoyEntity = entity instanceof DecoyEntity ? (DecoyEntity) entity : null;

				// A missing entity, a non-decoy, or a func_70068_e value of 64.0 or more makes the
				// message do nothing.
				if (decoyEntity != null && serverPlayerEntity.func_70068_e(decoyEntity) < 64.0D) {
					if (this.setOnOff)
						decoyEntity.setIsOn(this.onOffState);

					// A delta added to the current yaw: yaw 90 with rotate -15 ends at 75.
					if (this.rotate != 0)
						decoyEntity.setYaw(decoyEntity.getYaw() + this.rotate);

					// The drop is spawned before the removal below, so killDecoy alone removes the
					// decoy with no drop.
					if (this.getDecoy) {
						decoyEntity.func_199701_a_(decoyEntity.getDropStack()).func_174867_a(0);
					}

					if (this.getDecoy || this.killDecoy) {
						decoyEntity.func_70606_j(0.0F);
						decoyEntity.func_70106_y();
					}
				}
			}
		});
		// Marked handled at once, without waiting for the queued work.
		ctx.get().setPacketHandled(true);
	}
}
