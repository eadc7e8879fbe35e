/*
 * A checkbox widget that keeps its own selected flag and flips it on each press before telling an
 * OnPress callback. Rendering picks one 20-pixel cell of the checkbox texture from two states,
 * then draws an optional label to its right. Tooltip and narration work goes through an OnTooltip
 * callback and narration entries built from the widget's message.
 */
package com.ixdetor.lostworld.guis.widgets;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

public class GnRCheckBox extends AbstractButton {

    /**
     * Default tooltip callback that does nothing. The short constructor uses it.
     */
    public static final GnRCheckBox.OnTooltip NO_TOOLTIP = (checkbox, poseStack, mouseX, mouseY) -> {
    };
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/checkbox.png");
    private static final int TEXT_COLOR = 14737632;
    /**
     * Current checked state. It starts from the constructor argument and changes only in the press
     * handler.
     */
    private boolean selected;
    private final boolean showLabel;
    protected final GnRCheckBox.OnPress onPress;
    protected final GnRCheckBox.OnTooltip onTooltip;

    public GnRCheckBox(int pX, int pY, int pWidth, int pHeight, Component pMessage, boolean pSelected, GnRCheckBox.OnPress pOnPress) {
        // Shorthand constructor with the label shown and no tooltip.
        this(pX, pY, pWidth, pHeight, pMessage, pSelected, true, pOnPress, NO_TOOLTIP);
    }

    public GnRCheckBox(int pX, int pY, int pWidth, int pHeight, Component pMessage, boolean pSelected, boolean pShowLabel, GnRCheckBox.OnPress pOnPress, GnRCheckBox.OnTooltip pOnTooltip) {
        super(pX, pY, pWidth, pHeight, pMessage);
        this.selected = pSelected;
        this.showLabel = pShowLabel;
        this.onPress = pOnPress;
        this.onTooltip = pOnTooltip;
    }

    /**
     * The flag is flipped before the callback runs, so the callback reads the new state through
     * selected().
     */
    public void m_5691_() {
        this.selected = !this.selected;
        this.onPress.onPress(this);
    }

    public boolean selected() {
        return this.selected;
    }

    /**
     * The title is always narrated. A usage hint is added only when f_93623_ is set, and m_93696_
     * chooses between the focused and hovered wording.
     */
    public void m_142291_(NarrationElementOutput pNarrationElementOutput) {
        pNarrationElementOutput.m_169146_(NarratedElementType.TITLE, this.m_5646_());
        if (this.f_93623_) {
            if (this.m_93696_()) {
                pNarrationElementOutput.m_169146_(NarratedElementType.USAGE, new TranslatableComponent("narration.checkbox.usage.focused"));
            } else {
                pNarrationElementOutput.m_169146_(NarratedElementType.USAGE, new TranslatableComponent("narration.checkbox.usage.hovered"));
            }
        }

    }

    public void m_6303_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
        Minecraft minecraft = Minecraft.m_91087_();
        RenderSystem.m_157456_(0, TEXTURE);
        RenderSystem.m_69482_();
        Font font = minecraft.f_91062_;
        // The alpha of the colour comes from the widget's f_93625_ value, so the box can fade.
        // Blending is switched on below so that alpha takes effect.
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, this.f_93625_);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // The texture is treated as 64x64, with cells 20 pixels apart. The u offset is 20 when
        // m_93696_ holds and the v offset is 20 when selected, so a selected box that is not
        // focused uses cell (0,20). The box is always 20 pixels wide and as tall as the widget.
        m_93133_(pPoseStack, this.f_93620_, this.f_93621_, this.m_93696_() ? 20.0F : 0.0F, this.selected ? 20.0F : 0.0F, 20, this.f_93619_, 64, 64);
        this.m_7906_(pPoseStack, minecraft, pMouseX, pMouseY);
        if (this.showLabel) {
            // The label starts 24 pixels to the right, past the 20-pixel box plus a 4-pixel gap.
            // It is centred vertically for 8-pixel text: a height of 20 gives an offset of
            // (20-8)/2 = 6.
            font.m_92889_(pPoseStack, this.m_6035_(), (float)(this.f_93620_ + 24), (float)(this.f_93621_ + (this.f_93619_ - 8) / 2), 4210752);
        }

    }
    
    @Override
    public void m_7428_(PoseStack pPoseStack, int pMouseX, int pMouseY) {
        // All tooltip drawing is handed to the callback, so NO_TOOLTIP shows nothing.
        this.onTooltip.onTooltip(this, pPoseStack, pMouseX, pMouseY);
    }
    
    public interface OnPress {
        void onPress(GnRCheckBox pCheckbox);
    }
    
    public interface OnTooltip {
        void onTooltip(GnRCheckBox pCheckbox, PoseStack pPoseStack, int pMouseX, int pMouseY);

        /**
         * By default a tooltip adds nothing to narration.
         */
        default void narrateTooltip(Consumer<Component> pTooltipAppender) {
        }
    }
}
