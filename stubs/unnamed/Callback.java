package unnamed;

/** Stand-in for the AndroidX activity object that ComponentActivity registers lazily (ActivityFunction case 2). */
public final class Callback {
}
