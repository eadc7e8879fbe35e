/*
 * Drives breeding for an animal. m_8036_ picks a partner only when the animal passes m_27593_,
 * fails m_6162_, and a crowd check allows it. m_8037_ then looks at and walks toward that partner
 * until loveTime and closeness allow breed(). lastPartner holds the latest mate, so both the
 * search and m_8045_ skip it; it is forgotten once breedAgainSameCow passes 12000. m_8041_ clears
 * partner and loveTime, so each new pairing counts from zero.
 */
package com.ixdetor.lostworld.entities.ai;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.level.Level;

public class GnRBullBreedGoal extends Goal 
{
	private static final TargetingConditions PARTNER_TARGETING = TargetingConditions.m_148353_();
    protected final Animal animal;
    /**
     * Class searched for mates; the two-argument constructor uses the animal's own runtime class.
     */
    private final Class<? extends Animal> partnerClass;
    protected final Level level;
    @Nullable
    protected Animal partner;
    protected Animal lastPartner;
    private int loveTime;
    /**
     * Counts m_8037_ calls across all pairings and is never reset; once above 12000, every tick
     * clears lastPartner.
     */
    private int breedAgainSameCow;
    private final double speedModifier;

    public GnRBullBreedGoal(Animal pAnimal, double pSpeedModifier) 
    {
        this(pAnimal, pSpeedModifier, pAnimal.getClass());
    }

    public GnRBullBreedGoal(Animal pAnimal, double pSpeedModifier, Class<? extends Animal> pPartnerClass) 
    {
        this.animal = pAnimal;
        this.level = pAnimal.f_19853_;
        this.partnerClass = pPartnerClass;
        this.speedModifier = pSpeedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() 
    {
        if (!this.animal.m_27593_()) 
        {
            return false;
        } 
        else if (this.animal.m_6162_()) 
        {
            return false;
        } 
        else 
        {
            this.partner = this.getFreePartner();
            return this.partner != null;
        }
    }

    public boolean m_8045_() 
    {
        // Ends as soon as breed() records the current partner as lastPartner, or once loveTime
        // reaches 120, whichever comes first.
        return this.partner.m_6084_() && this.partner != this.lastPartner && this.loveTime < 120;
    }

    public void m_8041_() 
    {
        this.partner = null;
        this.loveTime = 0;
    }

    public void m_8037_() 
    {
        this.animal.m_21563_().m_24960_(this.partner, 10.0F, (float)this.animal.m_8132_());
        this.animal.m_21573_().m_5624_(this.partner, this.speedModifier);
        ++this.breedAgainSameCow;

        if(this.breedAgainSameCow > 12000)
        	this.lastPartner = null;

        ++this.loveTime;
        // breed() can run only after loveTime reaches m_183277_(60) and while m_20280_ to the
        // partner is under 9.0; if the two never get that close, m_8045_ ends the attempt at 120.
        if (this.loveTime >= this.m_183277_(60) && this.animal.m_20280_(this.partner) < 9.0D) 
        {
            this.breed();
        }
    }

    @Nullable
    private Animal getFreePartner() 
    {
        List<? extends Animal> list = this.level.m_45971_(this.partnerClass, PARTNER_TARGETING, this.animal, this.animal.m_142469_().m_82377_((double)12.0F, (double)2.0F, (double)12.0F));
        double closestDistance = Double.MAX_VALUE;
        Animal closest = null;
        // A partner is sought only when 4 to 20 matching animals are in the box: 3 gives null, and
        // so does 21.
        if(list.size() > 20)
        	return null;
        
        if(list.size() < 4)
        	return null;
        
        for(Animal candidate : list)
        {
            // closestDistance keeps the smallest m_20280_ seen, so on a tie the earlier list entry wins.
            if (candidate != lastPartner && this.animal.m_7848_(candidate) && this.animal.m_20280_(candidate) < closestDistance)
            {
                closest = candidate;
                closestDistance = this.animal.m_20280_(candidate);
            }
        }
        
        return closest;
    }

    protected void breed() 
    {
        if (partner != null && this.level instanceof ServerLevel)
        {
        	lastPartner = this.partner;
        	Animal child = null;
        	// nextInt(100) yields 0 to 99, so 99 of 100 calls take the first branch; only a roll
        	// of 3 makes a new mushroom cow at the partner's position or uses the partner.
        	if(partner.m_21187_().nextInt(100) != 3)
        		child = this.animal;
        	else if(partner instanceof MushroomCow)
        	{
        		child = new MushroomCow(EntityType.f_20504_, level);
        		child.m_20219_(partner.m_20318_(0));
        	}
        	else
        		child = this.partner;
        	
            child.m_27563_((ServerLevel)this.level, this.animal);
        }
    }
}
