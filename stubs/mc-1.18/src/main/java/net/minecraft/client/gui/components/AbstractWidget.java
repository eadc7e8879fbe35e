// Stand-in for Minecraft 1.18 client (AbstractWidget); not the real library.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.client.gui.narration.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener, NarratableEntry {
	private static final ResourceLocation WIDGETS_LOCATION = new ResourceLocation("minecraft", "textures/gui/widgets.png");
	public int f_93618_;
	public int f_93619_;
	public int f_93620_;
	public int f_93621_;
	public boolean f_93623_ = true;
	public boolean f_93624_ = true;
	protected float f_93625_ = 1F;
	protected boolean f_93622_;
	private boolean focused;
	private Component message;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	/** getWidth */
	public int m_5711_() {
		return f_93618_;
	}

	/** getMessage */
	public Component m_6035_() {
		return message;
	}

	/** createNarrationMessage */
	protected Component m_5646_() {
		// Returns the bare message; Minecraft wraps it in the gui.narrate.button translation.
		return message;
	}

	/** isFocused */
	public boolean m_93696_() {
		return focused;
	}

	/** setFocused */
	protected void m_93692_(boolean focused) {
		this.focused = focused;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		if (!f_93624_)
			return;
		// Hover here also needs the widget active, through m_5953_; Minecraft's render sets it
		// from the bounds alone.
		f_93622_ = m_5953_(mouseX, mouseY);
		m_6303_(poseStack, mouseX, mouseY, partialTicks);
	}

	/** renderButton: the button sheet, then the label centred. */
	public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		Minecraft minecraft = Minecraft.m_91087_();
		RenderSystem.m_157456_(0, WIDGETS_LOCATION);
		// One blit from row v 46 whatever the state; Minecraft picks the row by active and hover
		// state.
		m_93228_(poseStack, f_93620_, f_93621_, 0, 46, f_93618_, f_93619_);
		m_7906_(poseStack, minecraft, mouseX, mouseY);
		if (!message.getString().isEmpty())
			minecraft.f_91062_.m_92889_(poseStack, message, f_93620_ + f_93618_ / 2F - message.getString().length() * 3F, f_93621_ + (f_93619_ - 8) / 2F, f_93623_ ? 0xFFFFFF : 0xA0A0A0);
	}

	/** renderBg */
	protected void m_7906_(PoseStack poseStack, Minecraft minecraft, int mouseX, int mouseY) {
	}

	/** renderToolTip */
	public void m_7428_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	/** isHoveredOrFocused */
	public boolean m_198029_() {
		return f_93622_ || focused;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (f_93623_ && f_93624_ && button == 0 && m_5953_(mouseX, mouseY)) {
			// No click sound is played, unlike Minecraft.
			m_5716_(mouseX, mouseY);
			return true;
		}
		return false;
	}

	/** onClick */
	public void m_5716_(double mouseX, double mouseY) {
	}

	/** isMouseOver */
	public boolean m_5953_(double mouseX, double mouseY) {
		return f_93623_ && f_93624_ && mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
	}

	/** defaultButtonNarrationText */
	protected void m_168802_(NarrationElementOutput output) {
		output.m_169146_(NarratedElementType.TITLE, m_5646_());
		if (f_93623_)
			output.m_169146_(NarratedElementType.USAGE, new TranslatableComponent(focused ? "narration.button.usage.focused" : "narration.button.usage.hovered"));
	}
}
