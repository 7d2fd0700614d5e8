// Stand-in for IronSource's server configuration (e.i.e.b3.l): its ad unit configurations.
package e.i.e.b3;

import e.i.e.x2.h_2;

public class l {
    public h_2 c;
}
