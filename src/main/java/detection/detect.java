/*
 * Sets up and launches the detection program: it builds the term constructors and shared constant
 * terms the strategies use, initializes the library components on a Context, and runs the
 * detect_0_0 strategy from the command line or from Java code. init guards its work with the class
 * lock, a re-entry flag and the last initialized context. Constructors and constants are built
 * only while no factory has been recorded, and library setup reruns for each new Context object.
 * initConstructors must run before initConstants, because the constants are assembled from the
 * constructor fields. main and mainNoExit both call init before invoking the strategy and close
 * all open files afterwards; only main turns the outcome into a process exit code.
 */
package detection;

import org.spoofax.interpreter.core.IContext;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class detect
{
    /**
     * Compile-time constant fixed at true; as a static final boolean it is inlined by javac
     * wherever it is referenced.
     */
    final protected static boolean TRACES_ENABLED = true;
    /**
     * Factory that built the constructor and constant fields. It doubles as the built-once flag,
     * because init only builds them while this is null. At the end of every completed init it is
     * overwritten with that context's factory.
     */
    protected static ITermFactory constantFactory;

    /**
     * Prepares the given context and returns it, or returns null for a nested call on the same
     * thread. Cheap to call repeatedly, because both the constant building and the library setup
     * are skipped once done for this factory and context.
     */
    public static Context init(Context context)
    {
        // Locking the class object serializes initialization across threads. Java monitors are
        // reentrant, so a nested call from the same thread still enters, and that is the case the
        // isIniting check catches.
        synchronized (detect.class)
        {
            // A re-entrant call gets null rather than a half-initialized context, so callers must
            // not assume a non-null result.
            if (isIniting)
                return null;

            isIniting = true;
            ITermFactory factory = context.getFactory();

            // Constructors and constants are built only the first time. Later contexts reuse them
            // even if they bring a different factory. initConstructors comes first because
            // initConstants reads fields such as _consMaxCard_1 and _consFwdStep_2.
            if (constantFactory == null)
            {
                initConstructors(factory);
                initConstants(factory);
            }

            // Library setup runs once per distinct context object. Calling init again with the
            // same context skips it, while any new context triggers it.
            if (context != initedContext)
            {
                // Each imported library's Main.init, then the editor component's init, receives
                // this context before it is registered under the "detection" component name.
                org.strategoxt.stratego_lib.Main.init(context);
                org.strategoxt.stratego_sdf.Main.init(context);
                org.strategoxt.stratego_gpp.Main.init(context);
                org.webdsl.webdsl_front.Main.init(context);
                org.webdsl.webdsl_generator.Main.init(context);
                editor.editor_2.init(context);

                context.registerComponent("detection");
            }

            // Recording the context and factory only after setup is done is what lets the checks
            // above skip work on the next call. isIniting is cleared only here on the normal path,
            // so an exception from a library init leaves it true and later calls return null.
            initedContext = context;
            constantFactory = factory;
            isIniting = false;
            return context;
        }
    }

    /**
     * Initializes a brand-new Context. Since that object cannot be the stored initedContext,
     * library setup runs unless the call is re-entrant.
     */
    public static Context init()
    {
        return init(new Context());
    }

    /**
     * Context that last completed init, compared by reference. Only the latest is remembered: init
     * with A, then B, then A repeats the library setup for A.
     */
    private static Context initedContext;

    /**
     * True only while init is inside its synchronized block, so a nested same-thread call returns
     * null instead of recursing.
     */
    private static boolean isIniting;

    /**
     * Command-line entry point, which always ends the process. The exit code is 0 after printing a
     * successful result, 1 after printing the failure trace, or the value carried by a
     * StrategoExit.
     */
    public static void main(String[] args)
    {
        Context context = init();
        context.setStandAlone(true);
        try
        {
            IStrategoTerm result;
            // The inner finally closes every file opened through the IO agent whether the strategy
            // returns, fails or throws StrategoExit. The outer catch then maps that exception to
            // an exit code.
            try
            {
                // Runs detect_0_0 under the program name "detect" with the raw command-line
                // arguments.
                result = context.invokeStrategyCLI(detect_0_0.instance, "detect", args);
            }
            finally
            {
                context.getIOAgent().closeAllFiles();
            }

            // A null result means the strategy failed, not that it produced an empty term.
            if (result == null)
            {
                System.err.println("detect: rewriting failed, trace:");
                // Prints the strategy names still on the context's trace stack, which shows where
                // rewriting failed.
                context.printStackTrace();
                System.exit(1);
            }
            else
            {
                // The result term is written to standard output in its textual form.
                System.out.println(result);
                System.exit(0);
            }
        }
        catch (StrategoExit e)
        {
            // Code that requests an early exit through StrategoExit gets its value passed straight
            // to the process.
            System.exit(e.getValue());
        }
    }

    /**
     * Runs the strategy on a fresh Context, so library setup is repeated on every call.
     */
    public static IStrategoTerm mainNoExit(String... args) throws StrategoExit
    {
        return mainNoExit(new Context(), args);
    }

    /**
     * Unlike main, this never prints or exits. It returns the strategy result, which is null when
     * rewriting failed, and lets StrategoExit reach the caller. init runs inside the try, so files
     * are closed even if initialization throws. Its return value is ignored, so the strategy is
     * invoked even when init returned null.
     */
    public static IStrategoTerm mainNoExit(Context context, String... args) throws StrategoExit
    {
        try
        {
            init(context);
            return context.invokeStrategyCLI(detect_0_0.instance, "detect", args);
        }
        finally
        {
            context.getIOAgent().closeAllFiles();
        }
    }

    /**
     * Exposes the same singleton that main and mainNoExit invoke, so a host can run it with a
     * Context it has initialized itself.
     */
    public static Strategy getMainStrategy()
    {
        return detect_0_0.instance;
    }

    /**
     * Interns each constructor by name and arity through the factory. The numeric suffix of each
     * field name is the arity passed, and the same name with two arities gives two distinct
     * constructors, as with Removal/1 here and Removal/0 below.
     */
    public static void initConstructors(ITermFactory factory)
    {
        _consConc_2 = factory.makeConstructor("Conc", 2);
        _consNone_0 = factory.makeConstructor("None", 0);
        _consCritical_0 = factory.makeConstructor("Critical", 0);
        _consstderr_0 = factory.makeConstructor("stderr", 0);
        _consRemoval_1 = factory.makeConstructor("Removal", 1);
        _consAbbrConsumeStep_0 = factory.makeConstructor("AbbrConsumeStep", 0);
        _consAbbrParentStep_0 = factory.makeConstructor("AbbrParentStep", 0);
        _consMove_1 = factory.makeConstructor("Move", 1);
        _consDR_DUMMY_0 = factory.makeConstructor("DR_DUMMY", 0);
        _consNil_0 = factory.makeConstructor("Nil", 0);
        _consCons_2 = factory.makeConstructor("Cons", 2);
        _consDQuoted_1 = factory.makeConstructor("DQuoted", 1);
        _consSQuoted_1 = factory.makeConstructor("SQuoted", 1);
        _consAxisChild_0 = factory.makeConstructor("AxisChild", 0);
        _consAxisChildIndexed_1 = factory.makeConstructor("AxisChildIndexed", 1);
        _consAxisDescendant_0 = factory.makeConstructor("AxisDescendant", 0);
        _consAxisAnnotation_0 = factory.makeConstructor("AxisAnnotation", 0);
        _consAxisSelf_0 = factory.makeConstructor("AxisSelf", 0);
        _consAxisDescendantOrSelf_0 = factory.makeConstructor("AxisDescendantOrSelf", 0);
        _consOr_2 = factory.makeConstructor("Or", 2);
        _consAnd_2 = factory.makeConstructor("And", 2);
        _consEq_2 = factory.makeConstructor("Eq", 2);
        _consNeq_2 = factory.makeConstructor("Neq", 2);
        _consLt_2 = factory.makeConstructor("Lt", 2);
        _consLeq_2 = factory.makeConstructor("Leq", 2);
        _consGt_2 = factory.makeConstructor("Gt", 2);
        _consGeq_2 = factory.makeConstructor("Geq", 2);
        _consPlus_2 = factory.makeConstructor("Plus", 2);
        _consMinus_2 = factory.makeConstructor("Minus", 2);
        _consMul_2 = factory.makeConstructor("Mul", 2);
        _consDiv_2 = factory.makeConstructor("Div", 2);
        _consMod_2 = factory.makeConstructor("Mod", 2);
        _consUMinus_1 = factory.makeConstructor("UMinus", 1);
        _consUnion_2 = factory.makeConstructor("Union", 2);
        _consRootPath_0 = factory.makeConstructor("RootPath", 0);
        _consAbsPath_1 = factory.makeConstructor("AbsPath", 1);
        _consAbbrPath_1 = factory.makeConstructor("AbbrPath", 1);
        _consStep_2 = factory.makeConstructor("Step", 2);
        _consAbbrStep_2 = factory.makeConstructor("AbbrStep", 2);
        _consFwdStep_2 = factory.makeConstructor("FwdStep", 2);
        _consAnnoAbbrFwdStep_1 = factory.makeConstructor("AnnoAbbrFwdStep", 1);
        _consAbbrFwdStep_1 = factory.makeConstructor("AbbrFwdStep", 1);
        _consAbbrContextStep_0 = factory.makeConstructor("AbbrContextStep", 0);
        _consAbbrIndexStep_1 = factory.makeConstructor("AbbrIndexStep", 1);
        _consPredicate_2 = factory.makeConstructor("Predicate", 2);
        _consNumeric_1 = factory.makeConstructor("Numeric", 1);
        _consLiteral_1 = factory.makeConstructor("Literal", 1);
        _consCall_2 = factory.makeConstructor("Call", 2);
        _consAPath_1 = factory.makeConstructor("APath", 1);
        _consConsTest_0 = factory.makeConstructor("ConsTest", 0);
        _consAnnotationTest_0 = factory.makeConstructor("AnnotationTest", 0);
        _consListTest_0 = factory.makeConstructor("ListTest", 0);
        _consTupleTest_0 = factory.makeConstructor("TupleTest", 0);
        _consStringTest_0 = factory.makeConstructor("StringTest", 0);
        _consIntTest_0 = factory.makeConstructor("IntTest", 0);
        _consAbbrListTest_0 = factory.makeConstructor("AbbrListTest", 0);
        _consAbbrTupleTest_0 = factory.makeConstructor("AbbrTupleTest", 0);
        _consAbbrAnnotationTest_0 = factory.makeConstructor("AbbrAnnotationTest", 0);
        _consNameTest_1 = factory.makeConstructor("NameTest", 1);
        _consWildcard_0 = factory.makeConstructor("Wildcard", 0);
        _consType_3 = factory.makeConstructor("Type", 3);
        _consAbstractType_3 = factory.makeConstructor("AbstractType", 3);
        _consAtt_3 = factory.makeConstructor("Att", 3);
        _consName_1 = factory.makeConstructor("Name", 1);
        _consMinCard_1 = factory.makeConstructor("MinCard", 1);
        _consMaxCard_1 = factory.makeConstructor("MaxCard", 1);
        _consSome_1 = factory.makeConstructor("Some", 1);
        _consTransformationList_1 = factory.makeConstructor("TransformationList", 1);
        _consConcatenation_2 = factory.makeConstructor("Concatenation", 2);
        _consTransformation_3 = factory.makeConstructor("Transformation", 3);
        _consIdentity_0 = factory.makeConstructor("Identity", 0);
        _consAddition_1 = factory.makeConstructor("Addition", 1);
        _consRemoval_0 = factory.makeConstructor("Removal", 0);
        _consSubstitution_1 = factory.makeConstructor("Substitution", 1);
        _consWeight_1 = factory.makeConstructor("Weight", 1);
    }

    /**
     * Builds every shared constant term. Composite terms reuse earlier fields, so the order of
     * these statements matters: moving a line above the terms it reads would pass null into the
     * factory.
     */
    public static void initConstants(ITermFactory factory)
    {
        // Numbered constants are created here in ascending order, while the field declarations
        // below list them in a different order.
        const0 = factory.makeString("Name");
        const1 = factory.makeString("Plural");
        // The empty list is the tail every list below ends in. The casts are needed because
        // makeListCons takes an IStrategoList tail, while the fields are typed IStrategoTerm.
        constNil0 = factory.makeList();
        const2 = factory.makeInt(-1);
        constMaxCard0 = factory.makeAppl(_consMaxCard_1, const2);
        // makeListCons puts the head in front of the tail, so this is the one-element list
        // [MaxCard(-1)].
        constCons0 = factory.makeListCons(constMaxCard0, (IStrategoList)constNil0);
        const3 = factory.makeInt(0);
        constMinCard0 = factory.makeAppl(_consMinCard_1, const3);
        // Built on constCons0, giving [MinCard(0), MaxCard(-1)].
        constCons1 = factory.makeListCons(constMinCard0, (IStrategoList)constCons0);
        const4 = factory.makeString("PluralPlus");
        const5 = factory.makeInt(1);
        constMinCard1 = factory.makeAppl(_consMinCard_1, const5);
        // Same tail with a different head: [MinCard(1), MaxCard(-1)].
        constCons2 = factory.makeListCons(constMinCard1, (IStrategoList)constCons0);
        const6 = factory.makeString("Optional");
        // Reuses the integer term 1 from const5 rather than making a new one.
        constMaxCard1 = factory.makeAppl(_consMaxCard_1, const5);
        constCons3 = factory.makeListCons(constMaxCard1, (IStrategoList)constNil0);
        // Two-element list [MinCard(0), MaxCard(1)], built on constCons3.
        constCons4 = factory.makeListCons(constMinCard0, (IStrategoList)constCons3);
        const7 = factory.makeString("MinCard");
        const8 = factory.makeString("MaxCard");
        const9 = factory.makeInt(2);
        conststderr0 = factory.makeAppl(_consstderr_0);
        const10 = factory.makeString(".");
        constCons5 = factory.makeListCons(const10, (IStrategoList)constNil0);
        // Pair of the nullary stderr() term and the one-element list ["."].
        const11 = factory.makeTuple(conststderr0, constCons5);
        constCritical0 = factory.makeAppl(_consCritical_0);
        const12 = factory.makeString("Internal error: with clause failed unexpectedly in strategy 'progressIndicator'");
        const13 = factory.makeString("ProgressIndicatorCounter");
        constDR_DUMMY0 = factory.makeAppl(_consDR_DUMMY_0);
        // One-element list [DR_DUMMY()].
        constCons6 = factory.makeListCons(constDR_DUMMY0, (IStrategoList)constNil0);
        const14 = factory.makeString("97c53af75df98c1c93e973c0716748a9");
        const15 = factory.makeString("TransformationDetectionWeightBound");
        const16 = factory.makeString("0abe97862314ff56e11e6fa1e759549e");
        const17 = factory.makeReal(0.0001d);
        const18 = factory.makeReal(0.2d);
        const19 = factory.makeInt(8);
        const20 = factory.makeReal(1.0d);
        const21 = factory.makeInt(4);
        const22 = factory.makeReal(0.5d);
        const23 = factory.makeReal(0.8d);
        const24 = factory.makeInt(6);
        const25 = factory.makeReal(0.4d);
        const26 = factory.makeString("Internal error: with clause failed unexpectedly in rule 'removeWeightAnno'");
        const27 = factory.makeString("transformId");
        const28 = factory.makeString("Failed to apply the transformation: ");
        constRemoval0 = factory.makeAppl(_consRemoval_0);
        const29 = factory.makeString("No such location in the AST: ");
        const30 = factory.makeString("Internal error: with clause failed unexpectedly in rule 'extendAPath'");
        constAbbrContextStep0 = factory.makeAppl(_consAbbrContextStep_0);
        constAxisChild0 = factory.makeAppl(_consAxisChild_0);
        constWildcard0 = factory.makeAppl(_consWildcard_0);
        constAxisAnnotation0 = factory.makeAppl(_consAxisAnnotation_0);
        constAxisDescendantOrSelf0 = factory.makeAppl(_consAxisDescendantOrSelf_0);
        // FwdStep(AxisDescendantOrSelf(), Wildcard()). Both argument terms must exist before this
        // line, which the two preceding statements ensure.
        constFwdStep0 = factory.makeAppl(_consFwdStep_2, constAxisDescendantOrSelf0, constWildcard0);
        constAxisSelf0 = factory.makeAppl(_consAxisSelf_0);
        // FwdStep(AxisSelf(), Wildcard()), sharing the same Wildcard term as constFwdStep0.
        constFwdStep1 = factory.makeAppl(_consFwdStep_2, constAxisSelf0, constWildcard0);
        constListTest0 = factory.makeAppl(_consListTest_0);
        constTupleTest0 = factory.makeAppl(_consTupleTest_0);
        constAnnotationTest0 = factory.makeAppl(_consAnnotationTest_0);
        const31 = factory.makeString("NrNodes");
        const32 = factory.makeString("b7e3e80161c51d9e8a0a220e683c5311");
        // APath wrapping the nullary AbbrContextStep() term built above.
        constAPath0 = factory.makeAppl(_consAPath_1, constAbbrContextStep0);
        const33 = factory.makeString("Failed to determine simplest transformation");
        const34 = factory.makeInt(10000);
        // AbbrFwdStep(Wildcard()) and, next, AbbrFwdStep(ListTest()), both reusing earlier nullary
        // terms.
        constAbbrFwdStep0 = factory.makeAppl(_consAbbrFwdStep_1, constWildcard0);
        constAbbrFwdStep1 = factory.makeAppl(_consAbbrFwdStep_1, constListTest0);
        // AbbrIndexStep(1), again reusing const5 for the integer 1.
        constAbbrIndexStep0 = factory.makeAppl(_consAbbrIndexStep_1, const5);
        constAbbrConsumeStep0 = factory.makeAppl(_consAbbrConsumeStep_0);
        // Option flags, with matching help lines built in const41 and const42 below.
        const35 = factory.makeString("-p");
        const36 = factory.makeString("-c");
        const37 = factory.makeReal(0.01d); 
        const38 = factory.makeReal(0.005d);
        const39 = factory.makeReal(0.001d);
        const40 = factory.makeReal(0.0005d);
        const41 = factory.makeString("-p f             Previous ast version");
        const42 = factory.makeString("-c f             Current ast version");
        const43 = factory.makeString("Searching transformation of maximum complexity ");
    }

    /**
     * Creates an InteropRegisterer and has it register lazily against both the interpreter context
     * and the compiled context. The class loader that loaded InteropRegisterer is passed along.
     */
    public static void registerInterop(IContext context, Context compiledContext)
    {
        InteropRegisterer registerer = new InteropRegisterer();
        registerer.registerLazy(context, compiledContext, InteropRegisterer.class.getClassLoader());
    }

    /**
     * Shared constant terms, null until initConstants runs. Being protected, they are also visible
     * to the strategy classes in this package.
     */
    protected static IStrategoTerm const40;
    protected static IStrategoTerm const43;
    protected static IStrategoTerm const42;
    protected static IStrategoTerm const41;
    protected static IStrategoTerm const35;
    protected static IStrategoTerm const36;
    protected static IStrategoTerm const37;
    protected static IStrategoTerm const38;
    protected static IStrategoTerm const39;
    protected static IStrategoTerm constAbbrConsumeStep0;
    protected static IStrategoTerm constAbbrIndexStep0;
    protected static IStrategoTerm constAbbrFwdStep1;
    protected static IStrategoTerm constAbbrFwdStep0;
    protected static IStrategoTerm const34;
    protected static IStrategoTerm const33;
    protected static IStrategoTerm constAPath0;
    protected static IStrategoTerm const32;
    protected static IStrategoTerm const31;
    protected static IStrategoTerm constAnnotationTest0;
    protected static IStrategoTerm constTupleTest0;
    protected static IStrategoTerm constListTest0;
    protected static IStrategoTerm constFwdStep1;
    protected static IStrategoTerm constAxisSelf0;
    protected static IStrategoTerm constFwdStep0;
    protected static IStrategoTerm constAxisDescendantOrSelf0;
    protected static IStrategoTerm constAxisAnnotation0;
    protected static IStrategoTerm constWildcard0;
    protected static IStrategoTerm constAxisChild0;
    protected static IStrategoTerm constAbbrContextStep0;
    protected static IStrategoTerm const30;
    protected static IStrategoTerm const29;
    protected static IStrategoTerm constRemoval0;
    protected static IStrategoTerm const28;
    protected static IStrategoTerm const27;
    protected static IStrategoTerm const26;
    protected static IStrategoTerm const25;
    protected static IStrategoTerm const19;
    protected static IStrategoTerm const23;
    protected static IStrategoTerm const22;
    protected static IStrategoTerm const21;
    protected static IStrategoTerm const20;
    protected static IStrategoTerm const18;
    protected static IStrategoTerm const17;
    protected static IStrategoTerm const24;
    protected static IStrategoTerm const16;
    protected static IStrategoTerm const15;
    protected static IStrategoTerm const14;
    protected static IStrategoTerm constCons6;
    protected static IStrategoTerm constDR_DUMMY0;
    protected static IStrategoTerm const13;
    protected static IStrategoTerm const12;
    protected static IStrategoTerm constCritical0;
    protected static IStrategoTerm constCons5;
    protected static IStrategoTerm const11;
    protected static IStrategoTerm const10;
    protected static IStrategoTerm conststderr0;
    protected static IStrategoTerm const9;
    protected static IStrategoTerm const8;
    protected static IStrategoTerm const7;
    protected static IStrategoTerm constCons3;
    protected static IStrategoTerm constMaxCard1;
    protected static IStrategoTerm const6;
    protected static IStrategoTerm constCons2;
    protected static IStrategoTerm constMinCard1;
    protected static IStrategoTerm const5;
    protected static IStrategoTerm const4;
    protected static IStrategoTerm constCons4;
    protected static IStrategoTerm constCons1;
    protected static IStrategoTerm constMinCard0;
    protected static IStrategoTerm const3;
    protected static IStrategoTerm constCons0;
    protected static IStrategoTerm constMaxCard0;
    protected static IStrategoTerm const2;
    protected static IStrategoTerm constNil0;
    protected static IStrategoTerm const1;
    protected static IStrategoTerm const0;

    /**
     * Constructor handles, null until initConstructors runs. Most are public, but Critical and
     * stderr are protected.
     */
    public static IStrategoConstructor _consConc_2;
    public static IStrategoConstructor _consNone_0;
    protected static IStrategoConstructor _consCritical_0;
    protected static IStrategoConstructor _consstderr_0;
    public static IStrategoConstructor _consRemoval_1;
    public static IStrategoConstructor _consAbbrConsumeStep_0;
    public static IStrategoConstructor _consAbbrParentStep_0;
    public static IStrategoConstructor _consMove_1;
    public static IStrategoConstructor _consDR_DUMMY_0;
    public static IStrategoConstructor _consNil_0;
    public static IStrategoConstructor _consCons_2;
    public static IStrategoConstructor _consDQuoted_1;
    public static IStrategoConstructor _consSQuoted_1;
    public static IStrategoConstructor _consAxisChild_0;
    public static IStrategoConstructor _consAxisChildIndexed_1;
    public static IStrategoConstructor _consAxisDescendant_0;
    public static IStrategoConstructor _consAxisAnnotation_0;
    public static IStrategoConstructor _consAxisSelf_0;
    public static IStrategoConstructor _consAxisDescendantOrSelf_0;
    public static IStrategoConstructor _consOr_2;
    public static IStrategoConstructor _consAnd_2;
    public static IStrategoConstructor _consEq_2;
    public static IStrategoConstructor _consNeq_2;
    public static IStrategoConstructor _consLt_2;
    public static IStrategoConstructor _consLeq_2;
    public static IStrategoConstructor _consGt_2;
    public static IStrategoConstructor _consGeq_2;
    public static IStrategoConstructor _consPlus_2;
    public static IStrategoConstructor _consMinus_2;
    public static IStrategoConstructor _consMul_2;
    public static IStrategoConstructor _consDiv_2;
    public static IStrategoConstructor _consMod_2;
    public static IStrategoConstructor _consUMinus_1;
    public static IStrategoConstructor _consUnion_2;
    public static IStrategoConstructor _consRootPath_0;
    public static IStrategoConstructor _consAbsPath_1;
    public static IStrategoConstructor _consAbbrPath_1;
    public static IStrategoConstructor _consStep_2;
    public static IStrategoConstructor _consAbbrStep_2;
    public static IStrategoConstructor _consFwdStep_2;
    public static IStrategoConstructor _consAnnoAbbrFwdStep_1;
    public static IStrategoConstructor _consAbbrFwdStep_1;
    public static IStrategoConstructor _consAbbrContextStep_0;
    public static IStrategoConstructor _consAbbrIndexStep_1;
    public static IStrategoConstructor _consPredicate_2;
    public static IStrategoConstructor _consNumeric_1;
    public static IStrategoConstructor _consLiteral_1;
    public static IStrategoConstructor _consCall_2;
    public static IStrategoConstructor _consAPath_1;
    public static IStrategoConstructor _consConsTest_0;
    public static IStrategoConstructor _consAnnotationTest_0;
    public static IStrategoConstructor _consListTest_0;
    public static IStrategoConstructor _consTupleTest_0;
    public static IStrategoConstructor _consStringTest_0;
    public static IStrategoConstructor _consIntTest_0;
    public static IStrategoConstructor _consAbbrListTest_0;
    public static IStrategoConstructor _consAbbrTupleTest_0;
    public static IStrategoConstructor _consAbbrAnnotationTest_0;
    public static IStrategoConstructor _consNameTest_1;
    public static IStrategoConstructor _consWildcard_0;
    public static IStrategoConstructor _consType_3;
    public static IStrategoConstructor _consAbstractType_3;
    public static IStrategoConstructor _consAtt_3;
    public static IStrategoConstructor _consName_1;
    public static IStrategoConstructor _consMinCard_1;
    public static IStrategoConstructor _consMaxCard_1;
    public static IStrategoConstructor _consSome_1;
    public static IStrategoConstructor _consTransformationList_1;
    public static IStrategoConstructor _consConcatenation_2;
    public static IStrategoConstructor _consTransformation_3;
    public static IStrategoConstructor _consIdentity_0;
    public static IStrategoConstructor _consAddition_1;
    public static IStrategoConstructor _consRemoval_0;
    public static IStrategoConstructor _consSubstitution_1;
    public static IStrategoConstructor _consWeight_1;
}
