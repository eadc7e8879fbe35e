// Stand-in for Minecraft 1.18 client (Button); not the real library.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.*;

import java.util.function.Consumer;

import net.minecraft.client.gui.narration.*;
import net.minecraft.network.chat.*;

public class Button extends AbstractButton {
	/** NO_TOOLTIP */
	public static final OnTooltip f_93716_ = (button, poseStack, mouseX, mouseY) -> {
	};
	protected final OnPress f_93717_;
	protected final OnTooltip f_93718_;

	public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		this(x, y, width, height, message, onPress, f_93716_);
	}

	public Button(int x, int y, int width, int height, Component message, OnPress onPress, OnTooltip onTooltip) {
		super(x, y, width, height, message);
		this.f_93717_ = onPress;
		this.f_93718_ = onTooltip;
	}

	@Override
	public void m_5691_() {
		f_93717_.m_93750_(this);
	}

	@Override
	public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		super.m_6303_(poseStack, mouseX, mouseY, partialTicks);
		if (m_198029_())
			m_7428_(poseStack, mouseX, mouseY);
	}

	@Override
	public void m_7428_(PoseStack poseStack, int mouseX, int mouseY) {
		f_93718_.m_93752_(this, poseStack, mouseX, mouseY);
	}

	@Override
	public void m_142291_(NarrationElementOutput output) {
		m_168802_(output);
		f_93718_.m_142753_(text -> output.m_169146_(NarratedElementType.HINT, text));
	}

	public interface OnPress {
		/** onPress */
		void m_93750_(Button button);
	}

	public interface OnTooltip {
		/** onTooltip */
		void m_93752_(Button button, PoseStack poseStack, int mouseX, int mouseY);

		/** narrateTooltip */
		default void m_142753_(Consumer<Component> output) {
		}
	}
}
