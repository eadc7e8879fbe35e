/*
 * Client screen for controlling one decoy entity, looked up by its numeric id when shown through
 * open. init lays out five buttons on a centred 179 by 151 panel. Each button only sends a
 * messageDecoyScreen to the server. render re-reads the entity every frame to gate the recall
 * button, relabel the on/off button and close the screen once func_70089_S is false.
 */
package com.ixdetor.lostworld.gui.screen;

import com.ixdetor.lostworld.entities.DecoyEntity;
import com.ixdetor.lostworld.lib.Resources;
import com.ixdetor.lostworld.network.Networking;
import com.ixdetor.lostworld.network.messages.messageDecoyScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

public class DecoyScreen extends Screen {
	private static final int WIDTH  = 179;
	private static final int HEIGHT = 151;
	
	private int relX;
	private int relY;
	private DecoyEntity decoyEntity;
	/**
	 * Local copy of the decoy's on state. It is read once in the constructor and afterwards
	 * flipped by the button, not re-read from the entity.
	 */
	private boolean onOffState;
	
	private Button btnRecall;
	private Button btnOnOff;

	public DecoyScreen(int decoyEntityID) {
		super(new StringTextComponent(Resources.getMsg("decoy.screen.title")));
		// Precondition: the id must resolve to a DecoyEntity in the client world, because the
		// result is cast and used straight away.
		decoyEntity = (DecoyEntity) Minecraft.func_71410_x().field_71441_e.func_73045_a(decoyEntityID);
		onOffState = decoyEntity.getIsOn();
	}
	
	@Override
	protected void init() {
		// Centres the panel; with a 427-wide window, relX is (427 - 179) / 2 = 124.
		relX = (this.width  - WIDTH)  / 2;
		relY = (this.height - HEIGHT) / 2;

		// Control buttons
		btnRecall = this.addButton(new Button(relX + 10, relY + 10                   , 160, 20, Resources.getMsg("decoy.recall"), onPress -> { recallDecoy(); }));
		// The label starts empty; render sets the text each frame from onOffState.
		btnOnOff  = this.addButton(new Button(relX + 10, relY + 10 + 20              , 160, 20, ""                              , onPress -> { onOffDecoy(); }));
		this.addButton(new Button(relX + 10, relY + 10 + 40              , 160, 20, Resources.getMsg("decoy.killit"), onPress -> { killIt();      }));

		// The fourth row splits into two 80-wide halves: the left one sends +45 degrees and the
		// right one sends -45.
		this.addButton(new Button(relX + 10, relY + 10 + 60              , 80, 20, "<< " + Resources.getMsg("decoy.rotate"), onPress -> { spin(45); }));
		this.addButton(new Button(relX + 10 + 80, relY + 10 + 60              , 80, 20, Resources.getMsg("decoy.rotate") + " >>", onPress -> { spin(-45); }));
	}
	
	@Override
	public boolean isPauseScreen() { return false; }

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		super.render(mouseX, mouseY, partialTicks);
		
		// Allow recall only when decoy has full health
		btnRecall.active = decoyEntity.func_110143_aJ() >= decoyEntity.func_110138_aP();

		// On/Off button
		btnOnOff.setMessage(Resources.getMsg(onOffState?"general.turnoff":"general.turnon"));
		
		// Close screen if decoy was recalled/killed
		if(!decoyEntity.func_70089_S())
			Minecraft.func_71410_x().func_147108_a(null);

	}


	private void recallDecoy() {
		// As the calls in this class use it, the message is (id, toggle, new state, recall, kill,
		// degrees); only the recall flag is set here.
		Networking.INSTANCE.sendToServer(new messageDecoyScreen(decoyEntity.func_145782_y(), false, false, true, false, 0));
	}

	private void onOffDecoy() {
		// The flag is flipped before sending, so the label changes on the next frame without
		// waiting for the server.
		onOffState = !onOffState;
		Networking.INSTANCE.sendToServer(new messageDecoyScreen(decoyEntity.func_145782_y(), true, onOffState, false, false, 0));
	}

	private void killIt() {
		Networking.INSTANCE.sendToServer(new messageDecoyScreen(decoyEntity.func_145782_y(), false, false, false, true, 0));
	}
	
	private void spin(int degrees) {
		Networking.INSTANCE.sendToServer(new messageDecoyScreen(decoyEntity.func_145782_y(), false, false, false, false, degrees));
	}
	
	/**
	 * Helper method to open this screen
	 */
	public static void open(int decoyEntityID) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(new DecoyScreen(decoyEntityID));
	}

	
}
