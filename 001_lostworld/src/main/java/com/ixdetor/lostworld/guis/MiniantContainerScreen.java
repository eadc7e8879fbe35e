/*
 * Screen for a container tied to an entity: a main page with a checkbox and icon buttons, plus
 * home and work pages where a position is edited in three integer boxes. Each run of m_7856_
 * builds all widgets and files them into per-page lists in groups. changeGroup then registers only
 * the chosen page's list, turns GnRSlot slots on or off, and loads the entity's stored position
 * into the boxes. Each edit is sent to the server as a MessageMiniAnt and mirrored on the local
 * entity. currGroup is the shared state that decides what is drawn, ticked and given key input.
 */
package com.ixdetor.lostworld.guis;

import com.ixdetor.lostworld.containers.MiniantContainer;
import com.ixdetor.lostworld.guis.widgets.GnRButtonImage;
import com.ixdetor.lostworld.guis.widgets.GnRCheckBox;
import com.ixdetor.lostworld.guis.widgets.GnRSlot;
import com.ixdetor.lostworld.network.Networking;
import com.ixdetor.lostworld.network.messages.MessageMiniAnt;
import com.google.common.collect.Lists;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class MiniantContainerScreen extends AbstractContainerScreen<MiniantContainer> implements Widget {

	/**
	 * Pages of the screen; each has its own widget list in groups.
	 */
	enum eGroups {
		MAIN, HOME, WORK,
	}

	/**
	 * GUI is the background on the main page; BLANK is used on the home and work pages.
	 */
	private ResourceLocation GUI = new ResourceLocation("lostworld", "textures/gui/miniant.png");
	private ResourceLocation BLANK = new ResourceLocation("lostworld", "textures/gui/blank.png");

	private ResourceLocation HOME = new ResourceLocation("lostworld", "textures/gui/icons/home.png");
	private ResourceLocation WORK = new ResourceLocation("lostworld", "textures/gui/icons/work.png");
	private ResourceLocation CLEAR = new ResourceLocation("lostworld", "textures/gui/icons/clear.png");
	private ResourceLocation BACK = new ResourceLocation("lostworld", "textures/gui/icons/back.png");
	private ResourceLocation GET = new ResourceLocation("lostworld", "textures/gui/icons/get.png");

	private GnRCheckBox chkDropItem;

	private GnRButtonImage btnGetHomePos;
	private GnRButtonImage btnGetWorkPos;

	private GnRButtonImage btnClearPos;
	private GnRButtonImage btnHome;
	private GnRButtonImage btnWork;
	private GnRButtonImage btnBack;

	private EditBox boxPosX;
	private EditBox boxPosY;
	private EditBox boxPosZ;

	private Button btnSavePos;

	/**
	 * put fails with a NullPointerException for a key with no list, so widgets may only be filed
	 * after m_7856_ has filled this map.
	 */
	private HashMap<eGroups, List<AbstractWidget>> groups = new HashMap<MiniantContainerScreen.eGroups, List<AbstractWidget>>();

	/**
	 * Returns its argument so that a widget can be built, filed and assigned to its field in one
	 * expression.
	 */
	private <T extends AbstractWidget> T put(eGroups key, T widget) {
		groups.get(key).add(widget);
		return widget;
	}

	private eGroups currGroup = eGroups.MAIN;

	/**
	 * Any box that Integer.parseInt rejects becomes 0, including empty text, spaces and values
	 * outside int range. For example, boxes holding "12", "abc" and "" give (12, 0, 0).
	 */
	private BlockPos getPosFromBox() {
		int x;
		try {
			x = Integer.parseInt(boxPosX.m_94155_());
		} catch (NumberFormatException ex) {
			x = 0;
		}

		int y;
		try {
			y = Integer.parseInt(boxPosY.m_94155_());
		} catch (NumberFormatException ex) {
			y = 0;
		}

		int z;
		try {
			z = Integer.parseInt(boxPosZ.m_94155_());
		} catch (NumberFormatException ex) {
			z = 0;
		}

		return new BlockPos(x, y, z);
	}

	/**
	 * "%.0f" rounds each value to a whole number with half-up rounding, so 12.5 becomes "13". This
	 * keeps the text readable by getPosFromBox.
	 */
	private void fillPosFromEntityPos() {
		boxPosX.m_94144_(String.format("%.0f", m_6262_().getEntity().m_20185_()));
		boxPosY.m_94144_(String.format("%.0f", m_6262_().getEntity().m_20186_()));
		boxPosZ.m_94144_(String.format("%.0f", m_6262_().getEntity().m_20189_()));
	}

	public MiniantContainerScreen(MiniantContainer container, Inventory playerInv, Component title) {
		super(container, playerInv, title);
	}

	/**
	 * Copies elements 0, 1 and 2 of getHomePos() into the X, Y and Z boxes.
	 */
	private void setHomePosFromEntity() {
		boxPosX.m_94144_(String.valueOf(m_6262_().getEntity().getHomePos()[0]));
		boxPosY.m_94144_(String.valueOf(m_6262_().getEntity().getHomePos()[1]));
		boxPosZ.m_94144_(String.valueOf(m_6262_().getEntity().getHomePos()[2]));
	}

	private void setWorkPosFromEntity() {
		boxPosX.m_94144_(String.valueOf(m_6262_().getEntity().getWorkPos()[0]));
		boxPosY.m_94144_(String.valueOf(m_6262_().getEntity().getWorkPos()[1]));
		boxPosZ.m_94144_(String.valueOf(m_6262_().getEntity().getWorkPos()[2]));
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();

		// Recreating the lists keeps widgets from an earlier run of this method from piling up in
		// any page.
		groups.clear();
		for (eGroups gr : eGroups.values())
			groups.computeIfAbsent(gr, k -> Lists.<AbstractWidget>newArrayList());

		// One back button is shared by the home and work pages, and it always leads to MAIN.
		btnBack = new GnRButtonImage(f_97735_ + f_97726_ - 28, f_97736_ + 18, 20, 20, TextComponent.f_131282_,
			(value) -> changeGroup(eGroups.MAIN), new Button.OnTooltip() {
				private final Component text = new TranslatableComponent("label.back");

				@Override
				public void m_93752_(Button button, PoseStack poseStack, int mx, int my) {
					// The value passed to m_92923_ is never below 170. With f_96543_ at 400, 400/2
					// - 43 = 157, so 170 is used; with 480 the value is 197.
					m_96617_(poseStack, f_96541_.f_91062_.m_92923_(text, Math.max(f_96543_ / 2 - 43, 170)), mx, my);
				}

				@Override
				public void m_142753_(Consumer<Component> consumer) {
					consumer.accept(text);
				}
			}, BACK, 20, 20);

		// All three boxes share one row. Each box starts 4 past the end of the previous one,
		// measured with f_93620_ plus m_5711_(). The row lies 28 (4 + 20 + 4) plus two f_92712_
		// below f_97736_ + f_97729_.
		boxPosX = new EditBox(f_96547_, f_97735_ + 8, f_97736_ + f_97729_ + f_96547_.f_92712_ * 2 + 4 + 20 + 4, 30, 20, new TranslatableComponent("label.x"));
		boxPosY = new EditBox(f_96547_, boxPosX.f_93620_ + boxPosX.m_5711_() + 4, boxPosX.f_93621_, 30, 20, new TranslatableComponent("label.y"));
		boxPosZ = new EditBox(f_96547_, boxPosY.f_93620_ + boxPosY.m_5711_() + 4, boxPosY.f_93621_, 30, 20, new TranslatableComponent("label.z"));

		// The save button sits on the back button's row at the left edge, and one instance serves
		// both the home and work pages.
		btnSavePos = new Button(f_97735_ + 8, btnBack.f_93621_, 60, 20, new TranslatableComponent("label.save"), value -> {
			// Of the three flags, the first is set for home and the second for work.
			// changeGroup(MAIN) makes currGroup MAIN, so after one branch runs the other check is
			// false and a click sends one message. The boxes do not change between the two
			// getPosFromBox calls, so the server and the local entity get the same position.
			if (currGroup == eGroups.HOME) {
				MessageMiniAnt m = new MessageMiniAnt(m_6262_().getEntity().m_142049_(), chkDropItem.selected(), true, false, false, getPosFromBox());
				Networking.INSTANCE.sendToServer(m);
				m_6262_().getEntity().setHomePos(getPosFromBox());
				changeGroup(eGroups.MAIN);
			}
			if (currGroup == eGroups.WORK) {
				MessageMiniAnt m = new MessageMiniAnt(m_6262_().getEntity().m_142049_(), chkDropItem.selected(), false, true, false, getPosFromBox());
				Networking.INSTANCE.sendToServer(m);
				m_6262_().getEntity().setWorkPos(getPosFromBox());
				changeGroup(eGroups.MAIN);
			}
		}, new Button.OnTooltip() {
			private final Component text = new TranslatableComponent("label.save");

			@Override
			public void m_93752_(Button button, PoseStack poseStack, int mx, int my) {
				m_96617_(poseStack, f_96541_.f_91062_.m_92923_(text, Math.max(f_96543_ / 2 - 43, 170)), mx, my);
			}

			@Override
			public void m_142753_(Consumer<Component> consumer) {
				consumer.accept(text);
			}
		});

		// Starts from the entity's getDropItemFlag(). A change sends a message with all three
		// flags false, carrying only the new checkbox state.
		chkDropItem = put(eGroups.MAIN, new GnRCheckBox(f_97735_ + 44, f_97736_ + 18, 18, 18, new TranslatableComponent("label.transportitem"), m_6262_().getEntity().getDropItemFlag(), (value) -> {
			MessageMiniAnt m = new MessageMiniAnt(m_6262_().getEntity().m_142049_(), value.selected(), false, false, false, BlockPos.f_121853_);
			Networking.INSTANCE.sendToServer(m);
		}));

		// Main-page icons are 20 wide and placed 22 apart, at x offsets 8, 30 and 52.
		btnHome = put(eGroups.MAIN, new GnRButtonImage(f_97735_ + 8, f_97736_ + 44, 20, 20, TextComponent.f_131282_,
			(value) -> changeGroup(eGroups.HOME), new Button.OnTooltip() {
				private final Component text = new TranslatableComponent("label.home");

				@Override
				public void m_93752_(Button button, PoseStack poseStack, int mx, int my) {
					m_96617_(poseStack, f_96541_.f_91062_.m_92923_(text, Math.max(f_96543_ / 2 - 43, 170)), mx, my);
				}

				@Override
				public void m_142753_(Consumer<Component> consumer) {
					consumer.accept(text);
				}
			}, HOME, 20, 20));

		btnWork = put(eGroups.MAIN, new GnRButtonImage(f_97735_ + 8 + 22, f_97736_ + 44, 20, 20, TextComponent.f_131282_,
			(value) -> changeGroup(eGroups.WORK), new Button.OnTooltip() {
				private final Component text = new TranslatableComponent("label.work");

				@Override
				public void m_93752_(Button button, PoseStack poseStack, int mx, int my) {
					m_96617_(poseStack, f_96541_.f_91062_.m_92923_(text, Math.max(f_96543_ / 2 - 43, 170)), mx, my);
				}

				@Override
				public void m_142753_(Consumer<Component> consumer) {
					consumer.accept(text);
				}
			}, WORK, 20, 20));

		// Sends a message with only the third flag set. It then clears both positions on the local
		// entity without leaving the main page.
		btnClearPos = put(eGroups.MAIN, new GnRButtonImage(f_97735_ + 8 + 22 + 22, f_97736_ + 44, 20, 20, TextComponent.f_131282_,
			value -> {
				MessageMiniAnt m = new MessageMiniAnt(m_6262_().getEntity().m_142049_(), chkDropItem.selected(), false, false, true, BlockPos.f_121853_);
				Networking.INSTANCE.sendToServer(m);
				m_6262_().getEntity().clearWorkPos();
				m_6262_().getEntity().clearHomePos();
			}, new Button.OnTooltip() {
				private final Component text = new TranslatableComponent("label.clearpos");

				@Override
				public void m_93752_(Button button, PoseStack poseStack, int mx, int my) {
					m_96617_(poseStack, f_96541_.f_91062_.m_92923_(text, Math.max(f_96543_ / 2 - 43, 170)), mx, my);
				}

				@Override
				public void m_142753_(Consumer<Component> consumer) {
					consumer.accept(text);
				}
			}, CLEAR, 20, 20));

		// The back button, the boxes and the save button are filed in both HOME and WORK, so
		// switching between those pages reuses the same objects and their text.
		put(eGroups.HOME, btnBack);
		put(eGroups.HOME, boxPosX);
		put(eGroups.HOME, boxPosY);
		put(eGroups.HOME, boxPosZ);
		put(eGroups.HOME, btnSavePos);

		// Placed right after the Z box on the same row. It overwrites the boxes with the entity's
		// current rounded values without saving them.
		btnGetHomePos = put(eGroups.HOME, new GnRButtonImage(boxPosZ.f_93620_ + boxPosZ.m_5711_() + 4, boxPosY.f_93621_, 20, 20, TextComponent.f_131282_,
			value -> fillPosFromEntityPos(), new Button.OnTooltip() {
				private final Component text = new TranslatableComponent("label.getentitypos");

				@Override
				public void m_93752_(Button button, PoseStack poseStack, int mx, int my) {
					m_96617_(poseStack, f_96541_.f_91062_.m_92923_(text, Math.max(f_96543_ / 2 - 43, 170)), mx, my);
				}

				@Override
				public void m_142753_(Consumer<Component> consumer) {
					consumer.accept(text);
				}
			}, GET, 20, 20));

		put(eGroups.WORK, btnBack);
		put(eGroups.WORK, boxPosX);
		put(eGroups.WORK, boxPosY);
		put(eGroups.WORK, boxPosZ);
		put(eGroups.WORK, btnSavePos);

		btnGetWorkPos = put(eGroups.WORK, new GnRButtonImage(boxPosZ.f_93620_ + boxPosZ.m_5711_() + 4, boxPosY.f_93621_, 20, 20, TextComponent.f_131282_,
			value -> fillPosFromEntityPos(), new Button.OnTooltip() {
				private final Component text = new TranslatableComponent("label.getentitypos");

				@Override
				public void m_93752_(Button button, PoseStack poseStack, int mx, int my) {
					m_96617_(poseStack, f_96541_.f_91062_.m_92923_(text, Math.max(f_96543_ / 2 - 43, 170)), mx, my);
				}

				@Override
				public void m_142753_(Consumer<Component> consumer) {
					consumer.accept(text);
				}
			}, GET, 20, 20));

		// Every run of this method resets the screen to the main page.
		changeGroup(eGroups.MAIN);
	}

	private void changeGroup(eGroups newGroup) {
		m_169413_();

		// Only the new group's widgets are added back after the clear above.
		currGroup = newGroup;
		for (AbstractWidget w : groups.get(currGroup))
			m_142416_(w);

		// Slots react only on the main page. An exception here is printed and does not stop the
		// position loading below.
		try {
			for (Slot slot : m_6262_().f_38839_) {
				if (slot instanceof GnRSlot)
					((GnRSlot) slot).active = (currGroup == eGroups.MAIN);
			}
		}catch(Exception ex) {
			ex.printStackTrace();
		}

		// Entering a sub-page reloads the stored position into the boxes, which discards any
		// unsaved text from an earlier visit.
		if (currGroup == eGroups.HOME)
			setHomePosFromEntity();
		if (currGroup == eGroups.WORK)
			setWorkPosFromEntity();
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();

		// The boxes are only ticked while a page that shows them is active.
		if (currGroup == eGroups.HOME || currGroup == eGroups.WORK) {
			boxPosX.m_94120_();
			boxPosY.m_94120_();
			boxPosZ.m_94120_();
		}
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Keys go to the superclass first. Only if it does not handle them are they offered to the
		// first box whose m_93696_() is true.
		boolean handled = super.m_7933_(keyCode, scanCode, modifiers);

		if (!handled && boxPosX.m_93696_())
			handled = boxPosX.m_7933_(keyCode, scanCode, modifiers);

		if (!handled && boxPosY.m_93696_())
			handled = boxPosY.m_7933_(keyCode, scanCode, modifiers);

		if (!handled && boxPosZ.m_93696_())
			handled = boxPosZ.m_7933_(keyCode, scanCode, modifiers);

		return handled;
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		// Unlike the key handler, characters are never passed to the superclass; only a box with
		// m_93696_() true can take them.
		boolean handled = false;
		if (!handled && boxPosX.m_93696_())
			handled = boxPosX.m_5534_(codePoint, modifiers);

		if (!handled && boxPosY.m_93696_())
			handled = boxPosY.m_5534_(codePoint, modifiers);

		if (!handled && boxPosZ.m_93696_())
			handled = boxPosZ.m_5534_(codePoint, modifiers);

		return handled;
	}

	@Override
	public void m_7379_() {
		// leaving a sub-page returns to the main page instead of closing the screen
		if (currGroup != eGroups.MAIN) {
			changeGroup(eGroups.MAIN);
			return;
		}

		super.m_7379_();
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);

		// The coordinate boxes are drawn here on top of the superclass output, and only on the
		// home and work pages.
		if (currGroup == eGroups.HOME || currGroup == eGroups.WORK) {
			boxPosX.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			boxPosY.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			boxPosZ.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		}
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
		this.m_7333_(poseStack);
		// Integer division centres the texture; for example, with f_96543_ 400 and f_97726_ 176,
		// relX is (400 - 176) / 2 = 112.
		RenderSystem.m_157456_(0, (currGroup == eGroups.MAIN) ? GUI : BLANK);
		int relX = (this.f_96543_ - this.f_97726_) / 2;
		int relY = (this.f_96544_ - this.f_97727_) / 2;
		this.m_93228_(poseStack, relX, relY, 0, 0, this.f_97726_, this.f_97727_);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		if (currGroup == eGroups.MAIN) {
			this.f_96547_.m_92889_(poseStack, f_96539_, f_97728_, f_97729_, 4210752);
			this.f_96547_.m_92889_(poseStack, f_169604_, f_97730_, f_97731_, 4210752);
		}

		if (currGroup == eGroups.HOME || currGroup == eGroups.WORK) {

			// The heading key comes from the page name, so HOME gives "label.home" and WORK gives
			// "label.work", the same keys the main-page button tooltips use.
			this.f_96547_.m_92889_(poseStack, new TranslatableComponent("label." + currGroup.toString().toLowerCase()), f_97728_, f_97729_, 4210752);

			// axis labels above each coordinate box
			this.f_96547_.m_92889_(poseStack, new TranslatableComponent("label.x"), boxPosX.f_93620_ - f_97735_, boxPosX.f_93621_ - f_97736_ - f_96547_.f_92712_, 4210752);
			this.f_96547_.m_92889_(poseStack, new TranslatableComponent("label.y"), boxPosY.f_93620_ - f_97735_, boxPosY.f_93621_ - f_97736_ - f_96547_.f_92712_, 4210752);
			this.f_96547_.m_92889_(poseStack, new TranslatableComponent("label.z"), boxPosZ.f_93620_ - f_97735_, boxPosZ.f_93621_ - f_97736_ - f_96547_.f_92712_, 4210752);
		}

	}

	@Override
	public boolean m_7043_() {
		return true;
	}

}
