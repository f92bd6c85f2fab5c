/*
 * A deed item that, when used on a block on the server, loads a structure template by the id given
 * at construction. It places the template at the position m_7494_ gives for the clicked block,
 * turned to match the player's horizontal facing. A missing template sends a red message to the
 * player and fails. Use in the air always fails, so only block use places anything.
 */
package com.garbevel.world.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.jetbrains.annotations.Nullable;

public final class StructureDeedItem extends Item {
    private final ResourceLocation structureId;
    private final Component description;

    public StructureDeedItem(Properties properties, ResourceLocation structureId, Component description) {
        super(properties);
        this.structureId = structureId;
        this.description = description;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // When f_46443_ is set the method returns SUCCESS without loading or placing anything.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        Player player = context.m_43723_();
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.FAIL;
        }

        // The same derived position is passed as both position arguments to m_230328_ below.
        BlockPos placePos = context.m_8083_().m_7494_();
        StructureTemplateManager manager = serverLevel.m_215082_();
        Optional<StructureTemplate> template = manager.m_230407_(structureId);
        if (template.isEmpty()) {
            // The player may be null, so the error message is sent only when a player exists.
            if (player != null) {
                player.m_5661_(Component.m_237113_("Structure not found: " + structureId).m_130940_(ChatFormatting.RED), true);
            }
            return InteractionResult.FAIL;
        }

        // NONE stays in place when there is no player.
        Rotation rotation = Rotation.NONE;
        if (player != null) {
            // For example, facing NORTH places the template unturned, facing EAST turns it
            // CLOCKWISE_90, and any other value falls back to NONE.
            rotation = switch (player.m_6350_()) {
                case NORTH -> Rotation.NONE;
                case EAST -> Rotation.CLOCKWISE_90;
                case SOUTH -> Rotation.CLOCKWISE_180;
                case WEST -> Rotation.COUNTERCLOCKWISE_90;
                default -> Rotation.NONE;
            };
        }

        StructurePlaceSettings settings = new StructurePlaceSettings()
            .m_74377_(Mirror.NONE)
            .m_74379_(rotation)
            .m_74392_(false);

        RandomSource random = serverLevel.m_213780_();
        template.get().m_230328_(serverLevel, placePos, placePos, settings, random, 3);

        // The deed is used up unless a player is present with abilities f_35937_ set. With no
        // player it is always used up.
        if (player == null || !player.m_150110_().f_35937_) {
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Use in the air returns m_19098_ with the held stack untouched, so placement happens only
        // through m_6225_.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(description.m_6881_().m_130940_(ChatFormatting.GRAY));
    }
}
