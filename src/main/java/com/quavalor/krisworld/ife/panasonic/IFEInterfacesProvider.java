/*
 * Holds the Panasonic and Thales implementations in that fixed order and keeps a cursor,
 * currentIfeInterface, that callers step through with next or jump back to the first entry with
 * reset. The cursor is null until one of those two is called. Communication setup and
 * initialization are broadcast to both implementations regardless of which one is current.
 */
package com.quavalor.krisworld.ife.panasonic;

import com.quavalor.krisworld.ife.panasonic.di.PanasonicIfe;
import com.quavalor.krisworld.ife.panasonic.di.ThalesIfe;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IFEInterfacesProvider {
    private ArrayList<IFEInterface> ifeInterfaces;
    private IFEInterface currentIfeInterface;

    private IFEInterface thalesIfe;
    private IFEInterface panasonicIfe;

    @Inject
    public IFEInterfacesProvider(@PanasonicIfe IFEInterface panasonicIfe,
                                 @ThalesIfe IFEInterface thalesIfe) {

        // Insertion order here defines the cycle: index 0 is Panasonic and index 1 is Thales.
        ifeInterfaces = new ArrayList<>();
        addInterface(panasonicIfe);
        addInterface(thalesIfe);

        this.panasonicIfe = panasonicIfe;
        this.thalesIfe = thalesIfe;
    }

    private void addInterface(IFEInterface ifeInterface) {
        ifeInterfaces.add(ifeInterface);
    }

    /**
     * Advances the cursor and wraps round: null goes to Panasonic, Panasonic (index 0) goes to
     * Thales, and Thales (index 1, the last) goes back to Panasonic.
     */
    public void next() {
        if (currentIfeInterface == null) {
            if (ifeInterfaces.size() > 0) {
                currentIfeInterface = ifeInterfaces.get(0);
            }
        } else {
            int index = ifeInterfaces.indexOf(currentIfeInterface);
            if (index >= (ifeInterfaces.size() - 1)) {
                currentIfeInterface = ifeInterfaces.get(0);
            } else {
                currentIfeInterface = ifeInterfaces.get(index + 1);
            }
        }
    }

    public IFEInterface getCurrentIfeInterface() {
        return currentIfeInterface;
    }

    public void setIfeCommunicationInterface(IFECommunicationInterface ifeCommunicationInterface) {
        for (IFEInterface ifeInterface : ifeInterfaces) {
            ifeInterface.setIfeCommunicationInterface(ifeCommunicationInterface);
        }
    }

    public void initializeIfe() {
        for (IFEInterface ifeInterface : ifeInterfaces) {
            ifeInterface.initialize();
        }
    }

    public void reset(){
        if (ifeInterfaces.size() > 0) {
            currentIfeInterface = ifeInterfaces.get(0);
        }
    }

    /**
     * With two entries, a null cursor gives index -1 and true, Panasonic gives 0 < 1 and true, and
     * Thales gives 1 < 1 and false.
     */
    public boolean isNextIfeAvailable() {
        return ifeInterfaces.indexOf(currentIfeInterface) < (ifeInterfaces.size() - 1);
    }

    public IFEInterface thalesIFEInterface(){
        return thalesIfe;
    }

    public IFEInterface panasonicIFEInterface(){
        return panasonicIfe;
    }

}
