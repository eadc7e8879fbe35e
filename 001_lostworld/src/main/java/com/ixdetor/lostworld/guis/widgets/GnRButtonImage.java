/*
 * A button that draws the ordinary button and then paints an image over its full area. Both
 * constructors store the image and the size of the whole texture, and differ only in whether a
 * tooltip callback is passed on to Button.
 */
package com.ixdetor.lostworld.guis.widgets;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * Just a Button that has an image rendered inside
 */
public class GnRButtonImage extends Button {

	private ResourceLocation image;
	/**
	 * Full pixel size of the image texture. The draw uses it to map texture coordinates, so the
	 * image is sampled rather than stretched to the button.
	 */
	private final int textureWidth, textureHeight;
	
    public GnRButtonImage(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnPress pOnPress, @NotNull ResourceLocation image, int textureWidth, int textureHeight) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress);
        this.image 			= image;
        this.textureWidth 	= textureWidth;
    	this.textureHeight 	= textureHeight;
    }

    public GnRButtonImage(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnPress pOnPress, OnTooltip pOnTooltip, @NotNull ResourceLocation image, int textureWidth, int textureHeight) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, pOnTooltip);
        this.image 			= image;
        this.textureWidth 	= textureWidth;
    	this.textureHeight 	= textureHeight;
    }

    @Override
	public void m_6303_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
		// The parent button is drawn first so the image lands on top of it.
		super.m_6303_(pPoseStack, pMouseX, pMouseY, pPartialTick);
        // Render state for the blit: a shader, the image bound to texture slot 0, and two further
        // state switches.
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157456_(0, this.image);
        RenderSystem.m_69478_();
        RenderSystem.m_69482_();

        // Draws a region the size of the widget starting at texture offset 0,0. For example, a
        // 20x20 button on a 64x64 texture shows only the top-left 20x20 pixels.
        m_93133_(pPoseStack, this.f_93620_, this.f_93621_, 0, 0, this.f_93618_, this.f_93619_, this.textureWidth, this.textureHeight);
	}
}
