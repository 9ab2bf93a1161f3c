/*
 * Holds one instance of each of the 17 element classes and forwards Forge's three lifecycle events
 * to them, in the same order in each phase. `preInit` copies the shared mod instance into each
 * element's static `instance` field right before calling that element's own `preInit`. `load`
 * calls every element's `load`. Then, on the client side only, it calls every `registerRenderers`,
 * so all loads finish before the first renderer is registered. `serverLoad` passes the
 * server-starting event to each element. The element objects are created with the mod object, so
 * the same objects receive every phase and keep any state between them.
 */
package mod.mcreator;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's start class: Forge creates it and calls its event handlers, which hand the mod on to each
 * element and call the element's hooks.
 */
@Mod(modid = tgg.MODID, version = tgg.VERSION)
public class tgg {

	/**
	 * Also the namespace of the registry names and asset paths the tests look up, such as
	 * tgg:<name> and /assets/tgg/.
	 */
	public static final String MODID = "tgg";

	public static final String VERSION = "1.0";

	/**
	 * Filled with the mod object Forge created; `preInit` hands this same reference to each
	 * element class.
	 */
	@Mod.Instance(MODID)
	public static tgg instance;

	/**
	 * Created once per mod object; every handler below calls these same objects, so what an
	 * element keeps from `preInit` is still there at `load`.
	 */
	mcreator_fIREGUN fIREGUN = new mcreator_fIREGUN();

	mcreator_gg gg = new mcreator_gg();

	mcreator_mhc mhc = new mcreator_mhc();

	mcreator_rpg rpg = new mcreator_rpg();

	mcreator_bg bg = new mcreator_bg();

	mcreator_pG pG = new mcreator_pG();

	mcreator_tg tg = new mcreator_tg();

	mcreator_lG lG = new mcreator_lG();

	mcreator_sMOKEGUN sMOKEGUN = new mcreator_sMOKEGUN();

	mcreator_sG sG = new mcreator_sG();

	mcreator_u u = new mcreator_u();

	mcreator_ecogun ecogun = new mcreator_ecogun();

	mcreator_bGW bGW = new mcreator_bGW();

	mcreator_cg cg = new mcreator_cg();

	mcreator_sMG sMG = new mcreator_sMG();

	mcreator_granate granate = new mcreator_granate();

	mcreator_hC hC = new mcreator_hC();

	/**
	 * Each element's static `instance` is assigned just before its own `preInit` call, so that
	 * call can already read it.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		mcreator_fIREGUN.instance = instance;
		fIREGUN.preInit(event);

		mcreator_gg.instance = instance;
		gg.preInit(event);

		mcreator_mhc.instance = instance;
		mhc.preInit(event);

		mcreator_rpg.instance = instance;
		rpg.preInit(event);

		mcreator_bg.instance = instance;
		bg.preInit(event);

		mcreator_pG.instance = instance;
		pG.preInit(event);

		mcreator_tg.instance = instance;
		tg.preInit(event);

		mcreator_lG.instance = instance;
		lG.preInit(event);

		mcreator_sMOKEGUN.instance = instance;
		sMOKEGUN.preInit(event);

		mcreator_sG.instance = instance;
		sG.preInit(event);

		mcreator_u.instance = instance;
		u.preInit(event);

		mcreator_ecogun.instance = instance;
		ecogun.preInit(event);

		mcreator_bGW.instance = instance;
		bGW.preInit(event);

		mcreator_cg.instance = instance;
		cg.preInit(event);

		mcreator_sMG.instance = instance;
		sMG.preInit(event);

		mcreator_granate.instance = instance;
		granate.preInit(event);

		mcreator_hC.instance = instance;
		hC.preInit(event);

	}

	/**
	 * Runs after `preInit`; the renderer loop starts only once every element has loaded.
	 */
	@Mod.EventHandler
	public void load(FMLInitializationEvent event) {

		fIREGUN.load(event);
		gg.load(event);
		mhc.load(event);
		rpg.load(event);
		bg.load(event);
		pG.load(event);
		tg.load(event);
		lG.load(event);
		sMOKEGUN.load(event);
		sG.load(event);
		u.load(event);
		ecogun.load(event);
		bGW.load(event);
		cg.load(event);
		sMG.load(event);
		granate.load(event);
		hC.load(event);

		// The renderers are client only.
		if (event.getSide() == Side.CLIENT) {

			// Skipped on a dedicated server, where ServerLoadingTest expects the renderer registry
			// to stay empty.
			fIREGUN.registerRenderers();
			gg.registerRenderers();
			mhc.registerRenderers();
			rpg.registerRenderers();
			bg.registerRenderers();
			pG.registerRenderers();
			tg.registerRenderers();
			lG.registerRenderers();
			sMOKEGUN.registerRenderers();
			sG.registerRenderers();
			u.registerRenderers();
			ecogun.registerRenderers();
			bGW.registerRenderers();
			cg.registerRenderers();
			sMG.registerRenderers();
			granate.registerRenderers();
			hC.registerRenderers();

		}
	}

	/**
	 * Forwarded in the same element order as the other two phases, with no side check.
	 */
	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {

		fIREGUN.serverLoad(event);
		gg.serverLoad(event);
		mhc.serverLoad(event);
		rpg.serverLoad(event);
		bg.serverLoad(event);
		pG.serverLoad(event);
		tg.serverLoad(event);
		lG.serverLoad(event);
		sMOKEGUN.serverLoad(event);
		sG.serverLoad(event);
		u.serverLoad(event);
		ecogun.serverLoad(event);
		bGW.serverLoad(event);
		cg.serverLoad(event);
		sMG.serverLoad(event);
		granate.serverLoad(event);
		hC.serverLoad(event);

	}
}
